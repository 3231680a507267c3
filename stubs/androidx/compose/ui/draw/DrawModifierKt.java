package androidx.compose.ui.draw;

import app.core.ModifierElement;
import kotlin.jvm.functions.Function1;
import app.core.Modifier;

/** Stands in for Compose's Modifier.drawBehind and drawWithContent: the draw blocks on the chain. */
public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    public static Modifier drawBehind(androidx.compose.ui.Modifier modifier, Function1 block) {
        return modifier.c(new ModifierElement("drawBehind", block));
    }

    public static Modifier drawWithContent(androidx.compose.ui.Modifier modifier, Function1 block) {
        return modifier.c(new ModifierElement("drawWithContent", block));
    }
}
