package app.core;

/** Stands in for Compose's LegacyTextFieldState as the key handler receives it (see {@link EditorState}). */
public class TextInputState {
}
