package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;

/** Stands for a composable that nothing in the code reaches: one node naming it. */
public final class ScreenPlaceholder {
    private ScreenPlaceholder() {
    }

    public static void show(String name, Composer composer) {
        ComposeNodes.node(composer, name.hashCode(), "Placeholder", TestTagKt.testTag(EmptyModifier.INSTANCE, "placeholder_" + name), name, null);
    }
}
