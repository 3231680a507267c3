package app.core;

import kotlin.text.StringsKt;

/** Kotlin's isBlank. */
public class StringUtils {
    protected StringUtils() {
    }

    /**
     * True for empty text or text made only of whitespace.
     */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
