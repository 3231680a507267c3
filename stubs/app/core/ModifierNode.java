package app.core;

/**
 * Stands in for Compose's Modifier.Node: a node of a modifier chain, with the kinds it implements
 * (bit 16: pointer input), its next node, the coordinator that places it and the locals it reads.
 */
public abstract class ModifierNode {
    public boolean attached = true;
    public int kindSet;
    public ModifierNode child;
    public NodeCoordinator coordinator;
    public LocalValueMap locals;
}
