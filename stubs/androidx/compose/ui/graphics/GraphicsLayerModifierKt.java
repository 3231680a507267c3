package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import app.core.ElementModifier;
import app.core.ModifierElement;
import kotlin.jvm.functions.Function1;

/** Stands in for Compose's Modifier.graphicsLayer { }: the layer block on the chain. */
public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {
    }

    public static ElementModifier graphicsLayer(Modifier modifier, Function1 block) {
        return modifier.c(new ModifierElement("graphicsLayer", block));
    }
}
