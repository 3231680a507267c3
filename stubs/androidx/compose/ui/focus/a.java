package androidx.compose.ui.focus;

import app.core.ModifierElement;
import app.core.ModifierSource;
import app.core.Modifier;
import app.core.s92;
import kotlin.jvm.functions.Function1;

/** Stands in for Compose's Modifier.focusRequester (b) and onFocusChanged (c). */
public final class a {
    private a() {
    }

    public static Modifier b(s92 modifier, ModifierSource requester) {
        return modifier.c(new ModifierElement("focusRequester", requester));
    }

    public static Modifier c(s92 modifier, Function1 onFocusChanged) {
        return modifier.c(new ModifierElement("onFocusChanged", onFocusChanged));
    }
}
