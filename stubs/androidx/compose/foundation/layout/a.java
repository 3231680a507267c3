package androidx.compose.foundation.layout;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.s92;

/**
 * Stands in for Compose foundation's size modifiers (R8 holder a): f is heightIn(min, max) in dp,
 * NaN meaning unbounded; b is fillMaxHeight, d fillMaxWidth(fraction), e height, s width, j padding(horizontal,
 * vertical). They are recorded on the chain; nothing is measured.
 */
public final class a {
    public static final Modifier b = new ModifierElement("fillMaxHeight", 1.0F);
    private a() {
    }

    /** width(dp). */
    public static s92 s(s92 modifier, float width) {
        return modifier.c(new ModifierElement("width", width));
    }

    public static s92 f(s92 modifier, float min, float max) {
        return modifier.c(new ModifierElement("heightIn", new float[] {min, max}));
    }

    public static Modifier d(s92 modifier, float fraction) {
        return modifier.c(new ModifierElement("fillMaxWidth", fraction));
    }

    /** height(dp). */
    public static Modifier e(s92 modifier, float height) {
        return modifier.c(new ModifierElement("height", height));
    }

    public static Modifier j(s92 modifier, float horizontal, float vertical) {
        return modifier.c(new ModifierElement("padding", new float[] {horizontal, vertical}));
    }
}
