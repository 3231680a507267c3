package app.core;

import androidx.compose.ui.Alignment;

/** Compose's columnMeasurePolicy (obfuscated g20.a): a Column's measure policy. */
public final class g20 {
    private g20() {
    }

    public static i20 a(Object verticalArrangement, Alignment.Horizontal horizontalAlignment, a60 composer, int changed) {
        return i20.COLUMN;
    }
}
