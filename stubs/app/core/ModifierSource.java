package app.core;

/** Stands in for Compose's FocusRequester: requestFocus moves focus to the node it is attached to. */
public class ModifierSource {
    LayoutNode node;

    /** requestFocus: true once the attached node has focus; throws when attached to none. */
    public static boolean request(ModifierSource requester) {
        return requester.tryActivate();
    }

    public boolean tryActivate() {
        if (node == null) {
            throw new IllegalStateException("FocusRequester is not attached to a node");
        }
        node.composition.focus(node);
        return node.isFocused();
    }
}
