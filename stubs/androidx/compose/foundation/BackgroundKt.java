package androidx.compose.foundation;

import app.core.Modifier;
import app.core.ModifierElement;

/** Stands in for Compose foundation's Modifier.background: background(brush, shape) and background(color, shape), recorded on the chain. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier background(androidx.compose.ui.Modifier modifier, Object brush, Object shape, int defaults) {
        return modifier.c(new ModifierElement("background", brush));
    }

    public static Modifier background(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return modifier.c(new ModifierElement("background", color));
    }
}
