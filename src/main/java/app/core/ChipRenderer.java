package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The app's loading indicator (a progress node). */
public final class ChipRenderer {
    private ChipRenderer() {
    }

    public static void draw(Object modifier, int color, int strokeWidth, long trackColor, UiComposer composer, int changed, int defaults) {
        ComposeNodes.node(composer, 1733, "ProgressIndicator", EmptyModifier.INSTANCE, null, null);
    }

    /** The round chip: a focusable, clickable node with the given modifier; centered is its Row's concern. */
    public static void render(int changed, Composer composer, Function0 onClick, Modifier modifier, boolean centered) {
        ComposeNodes.node(composer, 1734, "Chip", modifier.c(new ModifierElement("focusable", true)).c(new ModifierElement("clickable", onClick)), null, null);
    }
}
