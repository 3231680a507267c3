package app.core;

import androidx.compose.ui.Modifier;

/** The modifier under a readable name (see {@link Modifier}). */
public interface UiModifier extends Modifier {
}
