package androidx.compose.foundation.layout;

import app.core.ColumnPolicy;

/** Stands in for Compose's ColumnMeasurePolicy, a Column's measure policy: nothing is measured; it names the node. */
public final class ColumnMeasurePolicy implements ColumnPolicy {
    static final ColumnMeasurePolicy COLUMN = new ColumnMeasurePolicy();

    @Override
    public String layoutKind() {
        return "Column";
    }
}
