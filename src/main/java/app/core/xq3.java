package app.core;

import java.util.List;
import kotlin.text.StringsKt;

/** kotlin.text isBlank (m0), split (v0) and trim (D0) under their short names. */
public final class xq3 {
    private xq3() {
    }

    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List v0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence D0(String text) {
        return StringsKt.trim(text);
    }
}
