// Stands in for Compose ui's focus modifiers under one holder: focusRequester and onFocusChanged.
package androidx.compose.ui.focus;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.ModifierSource;
import app.core.s92;
import kotlin.jvm.functions.Function1;

/** Modifier.focusRequester(requester) and Modifier.onFocusChanged(callback of Boolean). */
public final class FocusModifierFunctions {
    private FocusModifierFunctions() {
    }

    public static Modifier focusRequester(s92 modifier, ModifierSource requester) {
        return modifier.c(new ModifierElement("focusRequester", requester));
    }

    @SuppressWarnings("rawtypes")
    public static Modifier onFocusChanged(s92 modifier, Function1 onFocusChanged) {
        return modifier.c(new ModifierElement("onFocusChanged", onFocusChanged));
    }
}
