package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

/** Stands in for Compose's RowMeasurePolicy, a Row's measure policy: nothing is measured; it names the node. */
public final class RowMeasurePolicy implements MeasurePolicy {
    static final RowMeasurePolicy ROW = new RowMeasurePolicy();

    @Override
    public String layoutKind() {
        return "Row";
    }
}
