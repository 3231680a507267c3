package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;
import app.core.ElementModifier;
import app.core.ModifierElement;

/** Stands in for Compose's Modifier.testTag: records the tag on the chain. */
public final class TestTagKt {
    private TestTagKt() {
    }

    public static ElementModifier testTag(Modifier modifier, String tag) {
        return modifier.c(new ModifierElement("testTag", tag));
    }
}
