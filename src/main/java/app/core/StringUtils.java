package app.core;

/** Kotlin's isBlank. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(String value) {
        return kotlin.text.StringsKt.isBlank(value);
    }
}
