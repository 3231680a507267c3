package app.core;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for Compose's Box measure policy: the content alignment and placement it was made with. */
public final class LayoutPolicy implements MeasurePolicy {
    public final Alignment3 alignment;
    public final PlacementSpec placement;

    public LayoutPolicy(Alignment3 alignment, PlacementSpec placement) {
        this.alignment = alignment;
        this.placement = placement;
    }

    @Override
    public String layoutKind() {
        return "Box";
    }
}
