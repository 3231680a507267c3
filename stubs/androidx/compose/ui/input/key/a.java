package androidx.compose.ui.input.key;

import app.core.Callback;
import app.core.Modifier;
import app.core.ModifierElement;
import app.core.s92;

/** Stands in for Compose's Modifier.onKeyEvent (a) and onPreviewKeyEvent (b): handlers on the chain. */
public final class a {
    private a() {
    }

    public static Modifier a(Object modifier, Callback onKey) {
        return ((s92) modifier).c(new ModifierElement("onKeyEvent", onKey));
    }

    public static Modifier b(Object modifier, Callback onKey) {
        return ((s92) modifier).c(new ModifierElement("onPreviewKeyEvent", onKey));
    }
}
