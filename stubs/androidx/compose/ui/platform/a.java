package androidx.compose.ui.platform;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.s92;

/** Stands in for Compose's Modifier.testTag (R8 name a.a): records the tag on the chain. */
public final class a {
    private a() {
    }

    public static Modifier a(s92 modifier, String tag) {
        return modifier.c(new ModifierElement("testTag", tag));
    }
}
