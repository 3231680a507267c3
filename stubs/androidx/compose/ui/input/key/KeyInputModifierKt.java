package androidx.compose.ui.input.key;

import app.core.Callback;
import app.core.Modifier;
import app.core.ModifierElement;

/** Stands in for Compose's Modifier.onKeyEvent and onPreviewKeyEvent: handlers on the chain. */
public final class KeyInputModifierKt {
    private KeyInputModifierKt() {
    }

    public static Modifier onKeyEvent(Object modifier, Callback onKey) {
        return ((androidx.compose.ui.Modifier) modifier).c(new ModifierElement("onKeyEvent", onKey));
    }

    public static Modifier onPreviewKeyEvent(Object modifier, Callback onKey) {
        return ((androidx.compose.ui.Modifier) modifier).c(new ModifierElement("onPreviewKeyEvent", onKey));
    }
}
