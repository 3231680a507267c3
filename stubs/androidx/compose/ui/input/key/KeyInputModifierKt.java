package androidx.compose.ui.input.key;

import app.core.Callback;
import app.core.Modifier;
import app.core.ModifierElement;
import app.core.s92;

/** Stands in for Compose's Modifier.onKeyEvent and onPreviewKeyEvent: handlers on the chain. */
public final class KeyInputModifierKt {
    private KeyInputModifierKt() {
    }

    public static Modifier onKeyEvent(Object modifier, Callback onKey) {
        return ((s92) modifier).c(new ModifierElement("onKeyEvent", onKey));
    }

    public static Modifier onPreviewKeyEvent(Object modifier, Callback onKey) {
        return ((s92) modifier).c(new ModifierElement("onPreviewKeyEvent", onKey));
    }
}
