package androidx.compose.foundation;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.s92;

/** Stands in for Compose foundation's Modifier.background (R8 holder a): a is background(brush, shape), b background(color, shape), recorded on the chain. */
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
