package app.core;

/** Stands in for Compose's text HandleState. */
public enum HandleState {
    None,
    Selection,
    Cursor
}
