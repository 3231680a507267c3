package androidx.compose.foundation.layout;

import app.core.ModifierElement;
import app.core.s92;

/**
 * Stands in for Compose foundation's size modifiers (R8 holder a): e height, s width, f heightIn(min, max) in dp,
 * NaN meaning unbounded. They are recorded on the chain; nothing is measured.
 */
public final class a {
    private a() {
    }

    /** height(dp). */
    public static s92 e(s92 modifier, float height) {
        return modifier.c(new ModifierElement("height", height));
    }

    /** width(dp). */
    public static s92 s(s92 modifier, float width) {
        return modifier.c(new ModifierElement("width", width));
    }

    public static s92 f(s92 modifier, float min, float max) {
        return modifier.c(new ModifierElement("heightIn", new float[] {min, max}));
    }
}
