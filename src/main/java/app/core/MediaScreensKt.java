package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The media screens' holder; spreadBits is Compose's updateChangedFlags. */
public final class MediaScreensKt {
    /**
     * updateChangedFlags: the flags a restart passes on. The stand-in's restart groups compare
     * their own slots, so the flags pass as they are (bit 0 forcing a run included).
     */
    public static int spreadBits(int flags) {
        return flags;
    }

    /** A poster standing for its title (the stand-in draws no images); ThemedContentLambda kind 0 is its restart. */
    public static void MoviePoster(String title, UiComposer composer, int changed) {
        textItem(composer, -1385245950, "Poster", title, 0);
    }

    /** An overview text; ThemedContentLambda kind 1 is its restart. */
    public static void OverviewText(String text, UiComposer composer, int changed) {
        textItem(composer, 1826436367, "Text", text, 1);
    }

    /** A genre chip; ThemedContentLambda kind 2 is its restart. */
    public static void GenreChip(String genre, UiComposer composer, int changed) {
        textItem(composer, -1021536719, "Chip", genre, 2);
    }

    /** One node of kind showing text in a restart group whose restart is ThemedContentLambda of restartKind. */
    static void textItem(UiComposer composer, int key, String kind, String text, int restartKind) {
        Composer c = composer.startRestartGroup(key);
        ComposeNodes.node(c, 0, kind, EmptyModifier.INSTANCE, text, null);
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemedContentLambda(0, restartKind, text);
        }
    }

    /**
     * A chip or button: its title (marked when checked), clickable and focusable while enabled;
     * ChipComposable is its restart. The size is not drawn by the stand-in.
     */
    public static void ActionButton(String title, int size, boolean enabled, Function0 onClick, Modifier modifier, boolean checked, Composer composer, int changed, int defaults) {
        Composer c = composer.startRestartGroup(-1526718016);
        Modifier m = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (enabled) {
            m = m.c(new ModifierElement("focusable", true)).c(new ModifierElement("clickable", onClick));
        }
        ComposeNodes.node(c, 0, "Chip", m, checked ? title + " *" : title, null);
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipComposable(title, size, enabled, onClick, modifier, checked, changed, defaults);
        }
    }
}
