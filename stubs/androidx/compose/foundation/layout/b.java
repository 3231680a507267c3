package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import app.core.ModifierElement;
import app.core.p92;
import app.core.s92;

/** Stands in for Compose's BoxScopeInstance (obfuscated b.a): align (a) and matchParentSize (b). */
public final class b {
    public static final b a = new b();

    private b() {
    }

    public s92 a(s92 modifier, Alignment alignment) {
        return modifier.c(new ModifierElement("align", alignment));
    }

    public s92 b() {
        return p92.b.c(new ModifierElement("matchParentSize", true));
    }
}
