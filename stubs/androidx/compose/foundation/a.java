package androidx.compose.foundation;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.s92;

/** Stands in for Compose foundation's Modifier.background (R8 holder a): b is background(color, shape), recorded on the chain. */
public final class a {
    private a() {
    }

    public static Modifier b(s92 modifier, long color, Object shape) {
        return modifier.c(new ModifierElement("background", color));
    }
}
