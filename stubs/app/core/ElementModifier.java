package app.core;

import androidx.compose.ui.Modifier;

/** The modifier under a third name (see {@link Modifier}). */
public interface ElementModifier extends UiModifier {
}
