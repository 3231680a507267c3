package app.core;

/** Compose's columnMeasurePolicy (obfuscated g20.a): a Column's measure policy. */
public final class g20 {
    private g20() {
    }

    public static i20 a(Object verticalArrangement, up horizontalAlignment, a60 composer, int changed) {
        return i20.COLUMN;
    }
}
