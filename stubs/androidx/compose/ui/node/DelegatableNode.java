package androidx.compose.ui.node;

/** Stands in for Compose's DelegatableNode. */
public interface DelegatableNode {
}
