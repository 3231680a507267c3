package app.core;

/** Stands in for a DelegatableNode as the overscroll effect exposes it: node is its node (itself). */
public class OverscrollNode extends androidx.compose.ui.node.DelegatingNode {
    public final androidx.compose.ui.node.DelegatingNode node = this;
}
