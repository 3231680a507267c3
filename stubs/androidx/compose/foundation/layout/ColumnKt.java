package androidx.compose.foundation.layout;

import app.core.a60;
import androidx.compose.ui.Alignment;

/** Compose's columnMeasurePolicy: a Column's measure policy. */
public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, Alignment.Horizontal horizontalAlignment, a60 composer, int changed) {
        return ColumnMeasurePolicy.COLUMN;
    }
}
