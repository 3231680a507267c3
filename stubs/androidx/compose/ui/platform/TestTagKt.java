package androidx.compose.ui.platform;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.Modifier;
import app.core.s92;

/** Stands in for Compose's Modifier.testTag: records the tag on the chain. */
public final class TestTagKt {
    private TestTagKt() {
    }

    public static Modifier testTag(s92 modifier, String tag) {
        return modifier.c(new ModifierElement("testTag", tag));
    }
}
