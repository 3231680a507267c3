package app.core;

/** {@link StringUtils} under the name the settings screen uses. */
public final class TextUtil extends StringUtils {
    private TextUtil() {
    }
}
