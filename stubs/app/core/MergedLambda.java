package app.core;

import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An R8 lambda group; kind 26 is the scroll container's read of LocalOverscrollFactory: it keeps
 * the factory and makes the effect from it.
 */
public final class MergedLambda implements Function0<Object> {
    private final int kind;
    private final Object owner;

    public MergedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ComposablePainterNode node = (ComposablePainterNode) owner;
        OverscrollFactory factory = (OverscrollFactory) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, OverscrollKt.LocalOverscrollFactory);
        node.currentKey = factory;
        node.endImage = factory != null ? factory.createOverscrollEffect() : null;
        return Unit.INSTANCE;
    }
}
