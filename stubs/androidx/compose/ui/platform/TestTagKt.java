package androidx.compose.ui.platform;

import app.core.Modifier;
import app.core.ModifierElement;
import app.core.Modifier;

/** Stands in for Compose's Modifier.testTag: records the tag on the chain. */
public final class TestTagKt {
    private TestTagKt() {
    }

    public static Modifier testTag(androidx.compose.ui.Modifier modifier, String tag) {
        return modifier.c(new ModifierElement("testTag", tag));
    }
}
