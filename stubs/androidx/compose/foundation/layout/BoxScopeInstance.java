package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.core.EmptyModifier;
import app.core.ModifierElement;

/** Stands in for Compose's BoxScopeInstance (its INSTANCE): align and matchParentSize. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.c(new ModifierElement("align", alignment));
    }

    /**
     * Unlike Compose's matchParentSize, this builds a fresh chain instead of extending a receiver
     * modifier.
     */
    public Modifier matchParentSize() {
        return EmptyModifier.INSTANCE.c(new ModifierElement("matchParentSize", true));
    }
}
