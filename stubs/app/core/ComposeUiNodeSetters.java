package app.core;

/** ComposeUiNode's constructor and setters under readable names: the same work as {@link o50}'s. */
public final class ComposeUiNodeSetters {
    public static final ComposeNodeConstructor constructor = LayoutNode::new;
    public static final SetterKey setModifier = o50.c::invoke;
    public static final SetterKey setLocalMap = o50.d::invoke;
    public static final SetterKey setMeasurePolicy = o50.e::invoke;
    public static final SetterKey setCompositeKeyHash = o50.f::invoke;

    private ComposeUiNodeSetters() {
    }
}
