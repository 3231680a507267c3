package app.core;

import kotlin.text.StringsKt;

/** kotlin.text replace (Y) and startsWith (a0) under their short names. */
public final class er3 {
    private er3() {
    }

    public static String Y(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean a0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
