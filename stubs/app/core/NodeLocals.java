package app.core;

/** Compose's currentValueOf for a modifier node: the local as provided where the node sits. */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(ModifierNode node, CompositionLocal local) {
        return node.locals != null ? node.locals.get(local) : local.defaultValue();
    }
}
