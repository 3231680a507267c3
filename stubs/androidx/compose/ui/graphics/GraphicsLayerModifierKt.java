package androidx.compose.ui.graphics;

import app.core.ModifierElement;
import app.core.f51;
import app.core.Modifier;

/** Stands in for Compose's Modifier.graphicsLayer { }: the layer block on the chain. */
public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {
    }

    public static Modifier graphicsLayer(androidx.compose.ui.Modifier modifier, f51 block) {
        return modifier.c(new ModifierElement("graphicsLayer", block));
    }
}
