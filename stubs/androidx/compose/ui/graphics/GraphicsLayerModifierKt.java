package androidx.compose.ui.graphics;

import app.core.ModifierElement;
import kotlin.jvm.functions.Function1;
import app.core.Modifier;

/** Stands in for Compose's Modifier.graphicsLayer { }: the layer block on the chain. */
public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {
    }

    public static Modifier graphicsLayer(androidx.compose.ui.Modifier modifier, Function1 block) {
        return modifier.c(new ModifierElement("graphicsLayer", block));
    }
}
