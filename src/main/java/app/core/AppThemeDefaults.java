/*
 * Holds one shared StyleProvider, built once at class load from the THEME factory.
 */
package app.core;

public abstract class AppThemeDefaults {
    public static final StyleProvider DEFAULT_STYLE;

    static {
        DefaultFactory accentColor = DefaultFactory.THEME;
        DEFAULT_STYLE = new StyleProvider(accentColor);
    }
}
