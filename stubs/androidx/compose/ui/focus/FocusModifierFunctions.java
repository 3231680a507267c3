// Stands in for Compose ui's focus modifiers under one holder: focusRequester and onFocusChanged.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import app.core.ElementModifier;
import app.core.ModifierElement;
import app.core.ModifierSource;
import kotlin.jvm.functions.Function1;

/** Modifier.focusRequester(requester) and Modifier.onFocusChanged(callback of Boolean). */
public final class FocusModifierFunctions {
    private FocusModifierFunctions() {
    }

    public static ElementModifier focusRequester(Modifier modifier, ModifierSource requester) {
        return modifier.c(new ModifierElement("focusRequester", requester));
    }

    @SuppressWarnings("rawtypes")
    public static ElementModifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return modifier.c(new ModifierElement("onFocusChanged", onFocusChanged));
    }
}
