package app.core;

/** Modifier-node helpers: the coordinator of a node, popping the traversal stack, the deleted marker. */
public final class NodeUtils {
    public static final Object DELETED = new Object();

    private NodeUtils() {
    }

    /**
     * Ignores kind, unlike Compose, whose requireCoordinator uses it to choose the coordinator.
     */
    public static NodeCoordinator requireCoordinator(PointerInputModifierNode node, int kind) {
        NodeCoordinator coordinator = ((ModifierNode) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Modifier node is not placed");
        }
        return coordinator;
    }

    public static ModifierNode pop(ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode top = (ModifierNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return top;
    }
}
