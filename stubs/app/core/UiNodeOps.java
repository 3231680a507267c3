package app.core;

/** ComposeUiNode's constructor and setters under a third holder name: the same work as {@link o50}'s. */
public final class UiNodeOps {
    public static final NodeFactory CONSTRUCTOR = LayoutNode::new;
    public static final SetterKey SET_MODIFIER = o50.c::invoke;
    public static final SetterKey SET_LOCALS = o50.d::invoke;
    public static final SetterKey SET_MEASURE_POLICY = o50.e::invoke;
    public static final KeyHashUpdater SET_KEY_HASH = o50.f::invoke;

    private UiNodeOps() {
    }
}
