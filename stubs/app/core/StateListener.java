package app.core;

/** Stands in for Compose's DelegatableNode (a node of a modifier chain). */
public interface StateListener {
}
