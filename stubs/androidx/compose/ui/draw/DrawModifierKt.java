package androidx.compose.ui.draw;

import app.core.ModifierElement;
import app.core.f51;
import app.core.Modifier;
import app.core.s92;

/** Stands in for Compose's Modifier.drawBehind and drawWithContent: the draw blocks on the chain. */
public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    public static Modifier drawBehind(s92 modifier, f51 block) {
        return modifier.c(new ModifierElement("drawBehind", block));
    }

    public static Modifier drawWithContent(s92 modifier, f51 block) {
        return modifier.c(new ModifierElement("drawWithContent", block));
    }
}
