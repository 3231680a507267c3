package androidx.compose.foundation;

import app.core.OverscrollNode;

/** Stands in for Compose's OverscrollEffect: node is the node that draws and tracks it. */
public class OverscrollEffect {
    public final OverscrollNode node = new OverscrollNode();
}
