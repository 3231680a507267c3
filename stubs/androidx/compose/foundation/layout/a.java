package androidx.compose.foundation.layout;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.s92;

/**
 * Stands in for Compose foundation's size modifiers (R8 holder a): f is heightIn(min, max) in dp,
 * NaN meaning unbounded; c is fillMaxSize, d fillMaxWidth. They are recorded on the chain; nothing is measured.
 */
public final class a {
    private a() {
    }

    public static s92 f(s92 modifier, float min, float max) {
        return modifier.c(new ModifierElement("heightIn", new float[] {min, max}));
    }

    /** fillMaxSize(). */
    public static final Modifier c = new ModifierElement("fillMaxSize", 1.0F);

    /** fillMaxWidth(fraction). */
    public static Modifier d(s92 modifier, float fraction) {
        return modifier.c(new ModifierElement("fillMaxWidth", fraction));
    }
}
