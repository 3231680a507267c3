package androidx.compose.foundation.layout;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.s92;

/**
 * Stands in for Compose foundation's size, offset and padding modifiers under one holder: heightIn(min,
 * max) in dp, NaN meaning unbounded; fillMaxHeight and fillMaxSize (FillWholeMaxHeight,
 * FillWholeMaxSize), fillMaxWidth, height, width, size, offset, padding, sizeIn. They are recorded
 * on the chain; nothing is measured.
 */
public final class LayoutModifiers {
    public static final FillElement FillWholeMaxHeight = new FillElement("fillMaxHeight", 1f);
    public static final FillElement FillWholeMaxSize = new FillElement("fillMaxSize", 1f);

    private LayoutModifiers() {
    }

    public static Modifier fillMaxWidth(s92 modifier, float fraction) {
        return modifier.c(new FillElement("fillMaxWidth", fraction));
    }

    public static Modifier height(s92 modifier, float height) {
        return modifier.c(new ModifierElement("height", height));
    }

    public static Modifier width(s92 modifier, float width) {
        return modifier.c(new ModifierElement("width", width));
    }

    public static Modifier size(s92 modifier, float size) {
        return modifier.c(new ModifierElement("size", size));
    }

    public static Modifier offset(s92 modifier, float x, float y) {
        return modifier.c(new ModifierElement("offset", new float[] {x, y}));
    }

    public static Modifier padding(s92 modifier, float horizontal, float vertical) {
        return modifier.c(new ModifierElement("padding", new float[] {horizontal, vertical}));
    }

    public static Modifier sizeIn(s92 modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return modifier.c(new ModifierElement("sizeIn", new float[] {minWidth, minHeight, maxWidth, maxHeight}));
    }

    public static Modifier heightIn(s92 modifier, float min, float max) {
        return modifier.c(new ModifierElement("heightIn", new float[] {min, max}));
    }
}
