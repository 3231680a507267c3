package app.core;

/** The modifier under a readable name (see {@link androidx.compose.ui.Modifier}). */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
