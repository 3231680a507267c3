package androidx.compose.foundation.layout;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.s92;

/**
 * Stands in for Compose foundation's size modifiers (R8 holder a): f is heightIn(min, max) in dp,
 * NaN meaning unbounded; b fillMaxHeight, c fillMaxSize, d fillMaxWidth, e height, s width, o size,
 * h offset, j padding, n sizeIn. They are recorded on the chain; nothing is measured.
 */
public final class a {
    public static final FillElement b = new FillElement("fillMaxHeight", 1f);
    public static final FillElement c = new FillElement("fillMaxSize", 1f);

    private a() {
    }

    public static Modifier d(s92 modifier, float fraction) {
        return modifier.c(new FillElement("fillMaxWidth", fraction));
    }

    public static Modifier e(s92 modifier, float height) {
        return modifier.c(new ModifierElement("height", height));
    }

    public static Modifier s(s92 modifier, float width) {
        return modifier.c(new ModifierElement("width", width));
    }

    public static Modifier o(s92 modifier, float size) {
        return modifier.c(new ModifierElement("size", size));
    }

    public static Modifier h(s92 modifier, float x, float y) {
        return modifier.c(new ModifierElement("offset", new float[] {x, y}));
    }

    public static Modifier j(s92 modifier, float horizontal, float vertical) {
        return modifier.c(new ModifierElement("padding", new float[] {horizontal, vertical}));
    }

    public static Modifier n(s92 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return modifier.c(new ModifierElement("sizeIn", new float[] {minWidth, minHeight, maxWidth, maxHeight}));
    }

    public static Modifier f(s92 modifier, float min, float max) {
        return modifier.c(new ModifierElement("heightIn", new float[] {min, max}));
    }
}
