package androidx.compose.foundation.layout;

import app.core.a60;
import androidx.compose.ui.Alignment;

/** Compose's rowMeasurePolicy: a Row's measure policy. */
public final class RowKt {
    private RowKt() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Alignment.Vertical verticalAlignment, a60 composer, int changed) {
        return RowMeasurePolicy.ROW;
    }
}
