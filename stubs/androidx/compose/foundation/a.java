package androidx.compose.foundation;

import app.core.ModifierElement;
import app.core.Modifier;
import app.core.s92;

/** Stands in for Compose's Modifier.background (a: brush, b: colour and shape), recorded on the chain. */
public final class a {
    private a() {
    }

    public static Modifier a(s92 modifier, Object brush, Object shape, int defaults) {
        return modifier.c(new ModifierElement("background", brush));
    }

    public static Modifier b(s92 modifier, long color, Object shape) {
        return modifier.c(new ModifierElement("background", color));
    }
}
