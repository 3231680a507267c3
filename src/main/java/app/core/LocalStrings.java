package app.core;

/** The app's strings as a composition local: the root provides the chosen language, English otherwise. */
public final class LocalStrings {
    public static final CompositionLocal LOCAL = new CompositionLocal(() -> LocaleStrings.ENGLISH);

    private LocalStrings() {
    }

    public static StringSource current(a60 composer) {
        return (StringSource) LOCAL.current(composer);
    }
}
