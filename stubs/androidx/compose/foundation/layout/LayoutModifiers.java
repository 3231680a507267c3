package androidx.compose.foundation.layout;

import app.core.Modifier;
import app.core.ModifierElement;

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

    public static Modifier fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return modifier.c(new FillElement("fillMaxWidth", fraction));
    }

    public static Modifier height(androidx.compose.ui.Modifier modifier, float height) {
        return modifier.c(new ModifierElement("height", height));
    }

    public static Modifier width(androidx.compose.ui.Modifier modifier, float width) {
        return modifier.c(new ModifierElement("width", width));
    }

    public static Modifier size(androidx.compose.ui.Modifier modifier, float size) {
        return modifier.c(new ModifierElement("size", size));
    }

    public static Modifier offset(androidx.compose.ui.Modifier modifier, float x, float y) {
        return modifier.c(new ModifierElement("offset", new float[] {x, y}));
    }

    public static Modifier padding(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return modifier.c(new ModifierElement("padding", new float[] {horizontal, vertical}));
    }

    public static Modifier sizeIn(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return modifier.c(new ModifierElement("sizeIn", new float[] {minWidth, minHeight, maxWidth, maxHeight}));
    }

    public static Modifier heightIn(androidx.compose.ui.Modifier modifier, float min, float max) {
        return modifier.c(new ModifierElement("heightIn", new float[] {min, max}));
    }
}
