package app.core;

/** Stands in for Compose's PointerEventPass. */
public enum PointerEventPass {
    Initial,
    Main,
    Final
}
