package app.core;

/** The modifier under a third name (see {@link androidx.compose.ui.Modifier}). */
public interface ElementModifier extends UiModifier {
}
