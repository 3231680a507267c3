package app.core;

import android.graphics.Typeface;

/** Stands in for Compose's FontFamilyResolver (obfuscated e31): resolves a font to an Android typeface state. */
public final class e31 implements d31 {
    public mp3 b(st3 family, z31 weight, int style, int synthesis) {
        Typeface typeface = Typeface.create(Typeface.create(family == null ? null : family.name, Typeface.NORMAL), weight.weight, style == 1);
        return () -> typeface;
    }
}
