package app.core;

import kotlin.text.StringsKt;

/** Kotlin's String.replace(old, new). */
public final class StringUtil {
    private StringUtil() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        // Passes ignoreCase false, so matching is case-sensitive and every occurrence is replaced.
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
