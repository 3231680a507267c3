// Stands in for Compose ui's focus modifiers (R8 holder a): focusRequester and onFocusChanged.
package androidx.compose.ui.focus;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.ModifierSource;
import app.core.s92;
import kotlin.jvm.functions.Function1;

/** b is Modifier.focusRequester(requester), c is Modifier.onFocusChanged(callback of Boolean). */
public final class a {
    private a() {
    }

    public static Modifier b(s92 modifier, ModifierSource requester) {
        return modifier.c(new ModifierElement("focusRequester", requester));
    }

    @SuppressWarnings("rawtypes")
    public static Modifier c(s92 modifier, Function1 onFocusChanged) {
        return modifier.c(new ModifierElement("onFocusChanged", onFocusChanged));
    }
}
