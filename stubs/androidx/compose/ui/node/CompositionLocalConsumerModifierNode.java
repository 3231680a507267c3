package androidx.compose.ui.node;

/** Stands in for Compose's CompositionLocalConsumerModifierNode. */
public interface CompositionLocalConsumerModifierNode {
}
