package app.core;

/** Compose's currentValueOf for a composition-local consumer node (obfuscated po.u). */
public final class po {
    private po() {
    }

    public static Object u(ModifierNode node, CompositionLocal local) {
        return NodeLocals.currentValueOf(node, local);
    }
}
