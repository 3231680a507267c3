package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;
import app.core.Callback;
import app.core.ElementModifier;
import app.core.ModifierElement;

/** Stands in for Compose's Modifier.onKeyEvent and onPreviewKeyEvent: handlers on the chain. */
public final class KeyInputModifierKt {
    private KeyInputModifierKt() {
    }

    /**
     * The modifier is typed Object and cast here, while Compose's takes a Modifier.
     */
    public static ElementModifier onKeyEvent(Object modifier, Callback onKey) {
        return ((Modifier) modifier).c(new ModifierElement("onKeyEvent", onKey));
    }

    public static ElementModifier onPreviewKeyEvent(Object modifier, Callback onKey) {
        return ((Modifier) modifier).c(new ModifierElement("onPreviewKeyEvent", onKey));
    }
}
