package androidx.compose.ui.layout;

/** Stands in for Compose's MeasurePolicy: nothing is measured; it names the layout. */
public interface MeasurePolicy {
    String layoutKind();
}
