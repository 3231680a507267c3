package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for a node setter: kind 0 sets the modifier, 1 the composition locals, 2 the measure
 * policy (which names the node's kind), 3 the compound key hash.
 */
public final class LayoutNodeSetter implements Function2<Object, Object, Object> {
    private final int kind;

    public LayoutNodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        LayoutNode node = (LayoutNode) target;
        switch (kind) {
            case 0:
                node.setModifier((Modifier) value);
                break;
            case 1:
                node.locals = value;
                break;
            case 2:
                node.measurePolicy = value;
                if (value instanceof MeasurePolicy) {
                    node.kind = ((MeasurePolicy) value).layoutKind();
                }
                break;
            default:
                node.keyHash = (Integer) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
