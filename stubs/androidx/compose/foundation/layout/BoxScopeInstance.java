package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import app.core.ModifierElement;
import app.core.p92;
import app.core.s92;

/** Stands in for Compose's BoxScopeInstance (its INSTANCE): align and matchParentSize. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public s92 align(s92 modifier, Alignment alignment) {
        return modifier.c(new ModifierElement("align", alignment));
    }

    public s92 matchParentSize() {
        return p92.b.c(new ModifierElement("matchParentSize", true));
    }
}
