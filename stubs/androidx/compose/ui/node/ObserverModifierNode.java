package androidx.compose.ui.node;

/** Stands in for Compose's ObserverModifierNode. */
public interface ObserverModifierNode {
    void onObservedReadsChanged();
}
