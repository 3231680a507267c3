package app.core;

/** ComposeUiNode's constructor and setters under readable names: the same work as {@link o50}'s. */
public final class ComposeUiNodeSetters {
    public static final ComposeNodeConstructor constructor = LayoutNode::new;
    public static final NodeConstructor nodeConstructor = LayoutNode::new;
    public static final NodeSetter setModifier = o50.c::invoke;
    public static final NodeSetter setLocalMap = o50.d::invoke;
    public static final NodeSetter setMeasurePolicy = o50.e::invoke;
    public static final NodeSetter setCompositeKeyHash = o50.f::invoke;

    private ComposeUiNodeSetters() {
    }
}
