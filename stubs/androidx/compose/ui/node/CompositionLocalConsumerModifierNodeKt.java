package androidx.compose.ui.node;

import app.core.CompositionLocal;
import app.core.ModifierNode;
import app.core.NodeLocals;

/** Compose's currentValueOf for a composition-local consumer node. */
public final class CompositionLocalConsumerModifierNodeKt {
    private CompositionLocalConsumerModifierNodeKt() {
    }

    public static Object currentValueOf(ModifierNode node, CompositionLocal local) {
        return NodeLocals.currentValueOf(node, local);
    }
}
