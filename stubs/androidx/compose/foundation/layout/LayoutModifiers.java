package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import app.core.ElementModifier;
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

    public static ElementModifier fillMaxWidth(Modifier modifier, float fraction) {
        return modifier.c(new FillElement("fillMaxWidth", fraction));
    }

    public static ElementModifier height(Modifier modifier, float height) {
        return modifier.c(new ModifierElement("height", height));
    }

    public static ElementModifier width(Modifier modifier, float width) {
        return modifier.c(new ModifierElement("width", width));
    }

    public static ElementModifier size(Modifier modifier, float size) {
        return modifier.c(new ModifierElement("size", size));
    }

    public static ElementModifier offset(Modifier modifier, float x, float y) {
        return modifier.c(new ModifierElement("offset", new float[] {x, y}));
    }

    public static ElementModifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.c(new ModifierElement("padding", new float[] {horizontal, vertical}));
    }

    public static ElementModifier sizeIn(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return modifier.c(new ModifierElement("sizeIn", new float[] {minWidth, minHeight, maxWidth, maxHeight}));
    }

    public static ElementModifier heightIn(Modifier modifier, float min, float max) {
        return modifier.c(new ModifierElement("heightIn", new float[] {min, max}));
    }
}
