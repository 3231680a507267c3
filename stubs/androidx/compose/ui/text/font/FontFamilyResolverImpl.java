package androidx.compose.ui.text.font;

import android.graphics.Typeface;
import androidx.compose.runtime.State;

/** Stands in for Compose's FontFamilyResolverImpl: resolves a font to an Android typeface state. */
public final class FontFamilyResolverImpl implements FontFamily.Resolver {
    public State<Typeface> resolve(FontFamily family, FontWeight weight, int style, int synthesis) {
        Typeface typeface = Typeface.create(Typeface.create(family == null ? null : family.name, Typeface.NORMAL), weight.weight, style == 1);
        return () -> typeface;
    }
}
