package app.core;

/** Stands in for Compose's FocusRequester: requestFocus moves focus to the node it is attached to. */
public class ModifierSource {
    LayoutNode node;

    public static void request(ModifierSource requester) {
        LayoutNode node = requester.node;
        if (node == null) {
            throw new IllegalStateException("FocusRequester is not attached to a node");
        }
        node.composition.focus(node);
    }
}
