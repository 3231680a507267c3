package androidx.compose.foundation.interaction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose's collectIsFocusedAsState: whether the source's last focus interaction is a focus. */
public final class FocusInteractionKt {
    private FocusInteractionKt() {
    }

    public static State collectIsFocusedAsState(MutableInteractionSource source, Composer composer, int changed) {
        return source.focused;
    }
}
