package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import app.core.ElementModifier;
import app.core.ModifierElement;
import kotlin.jvm.functions.Function1;

/** Stands in for Compose's Modifier.drawBehind and drawWithContent: the draw blocks on the chain. */
public final class DrawModifierKt {
    private DrawModifierKt() {
    }

    public static ElementModifier drawBehind(Modifier modifier, Function1 block) {
        return modifier.c(new ModifierElement("drawBehind", block));
    }

    public static ElementModifier drawWithContent(Modifier modifier, Function1 block) {
        return modifier.c(new ModifierElement("drawWithContent", block));
    }
}
