package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's constructor and setters under readable names: the same work as {@link ComposeUiNode}'s. */
public final class ComposeUiNodeSetters {
    public static final ComposeNodeConstructor constructor = LayoutNode::new;
    public static final NodeConstructor nodeConstructor = LayoutNode::new;
    public static final NodeSetter setModifier = ComposeUiNode.SetModifier::invoke;
    public static final NodeSetter setLocalMap = ComposeUiNode.SetResolvedCompositionLocals::invoke;
    public static final NodeSetter setMeasurePolicy = ComposeUiNode.SetMeasurePolicy::invoke;
    public static final NodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash::invoke;

    private ComposeUiNodeSetters() {
    }
}
