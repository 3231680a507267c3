package androidx.compose.ui.unit;

/** Stands in for Compose's LayoutDirection. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
