package androidx.compose.ui.graphics;

import app.core.ModifierElement;
import kotlin.jvm.functions.Function1;
import app.core.Modifier;
import app.core.s92;

/** Stands in for Compose's Modifier.graphicsLayer { } (a.a): the layer block on the chain. */
public final class a {
    private a() {
    }

    public static Modifier a(s92 modifier, Function1 block) {
        return modifier.c(new ModifierElement("graphicsLayer", block));
    }
}
