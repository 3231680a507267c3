package androidx.compose.ui.draw;

import app.core.ModifierElement;
import kotlin.jvm.functions.Function1;
import app.core.Modifier;
import app.core.s92;

/** Stands in for Compose's Modifier.drawBehind (a) and drawWithContent (c): the draw blocks on the chain. */
public final class a {
    private a() {
    }

    public static Modifier a(s92 modifier, Function1 block) {
        return modifier.c(new ModifierElement("drawBehind", block));
    }

    public static Modifier c(s92 modifier, Function1 block) {
        return modifier.c(new ModifierElement("drawWithContent", block));
    }
}
