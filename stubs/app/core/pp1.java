package app.core;

/** Stands in for Compose's LayoutDirection (obfuscated pp1). */
public enum pp1 {
    Ltr,
    Rtl
}
