package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import app.core.ElementModifier;
import app.core.ModifierElement;

/** Stands in for Compose foundation's Modifier.background: background(brush, shape) and background(color, shape), recorded on the chain. */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static ElementModifier background(Modifier modifier, Object brush, Object shape, int defaults) {
        return modifier.c(new ModifierElement("background", brush));
    }

    public static ElementModifier background(Modifier modifier, long color, Object shape) {
        return modifier.c(new ModifierElement("background", color));
    }
}
