package app.core;

import androidx.compose.ui.Alignment;

/** Compose's rowMeasurePolicy (obfuscated z83.a): a Row's measure policy. */
public final class z83 {
    private z83() {
    }

    public static a93 a(Object horizontalArrangement, Alignment.Vertical verticalAlignment, a60 composer, int changed) {
        return a93.ROW;
    }
}
