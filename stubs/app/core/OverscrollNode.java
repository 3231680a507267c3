package app.core;

import androidx.compose.ui.node.DelegatingNode;

/** Stands in for a DelegatableNode as the overscroll effect exposes it: node is its node (itself). */
public class OverscrollNode extends DelegatingNode {
    public final DelegatingNode node = this;
}
