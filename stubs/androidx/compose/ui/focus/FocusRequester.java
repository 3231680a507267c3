package androidx.compose.ui.focus;

import app.core.ModifierSource;

/** Compose's FocusRequester: the stand-in's {@link ModifierSource}. */
public class FocusRequester extends ModifierSource {
}
