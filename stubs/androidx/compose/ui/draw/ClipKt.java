package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import app.core.ModifierElement;

/** Compose's Modifier.clipToBounds: the chain is kept to its bounds. */
public final class ClipKt {
    private ClipKt() {
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return modifier.c(new ModifierElement("clipToBounds", true));
    }
}
