package androidx.compose.ui.node;

import app.core.ComposeNodeConstructor;
import app.core.LayoutNode;
import app.core.LayoutNodeSetter;

/**
 * ComposeUiNode's constructor and setters: Constructor makes a layout node, SetModifier sets its
 * modifier, SetResolvedCompositionLocals its composition locals, SetMeasurePolicy its measure
 * policy, SetCompositeKeyHash its compound key hash; Companion the code only touches.
 */
public final class ComposeUiNode {
    public static final ComposeNodeConstructor Constructor = LayoutNode::new;
    public static final LayoutNodeSetter SetModifier = new LayoutNodeSetter(0);
    public static final LayoutNodeSetter SetResolvedCompositionLocals = new LayoutNodeSetter(1);
    public static final LayoutNodeSetter SetMeasurePolicy = new LayoutNodeSetter(2);
    public static final LayoutNodeSetter SetCompositeKeyHash = new LayoutNodeSetter(3);

    public static final Companion Companion = new Companion();

    private ComposeUiNode() {
    }

    /** ComposeUiNode.Companion; the code only touches it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
