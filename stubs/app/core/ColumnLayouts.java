package app.core;

/** columnMeasurePolicy under a readable holder (see {@link g20}). */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, UiComposer composer, int changed) {
        return i20.COLUMN;
    }
}
