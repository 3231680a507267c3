package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;

/** Static holder; emptyState makes a root supervisor job. */
public class SeriesUiComponents {
    public static RootJob emptyState() {
        return new RootJob(null);
    }

    /** A description text; ThemedContentLambda kind 3 is its restart. */
    public static void DescriptionCard(String text, UiComposer composer, int changed) {
        MediaScreensKt.textItem(composer, 1577237585, "Text", text, 3);
    }

    /** A section's title; ThemedContentLambda kind 4 is its restart. */
    public static void SectionTitle(String title, UiComposer composer, int changed) {
        MediaScreensKt.textItem(composer, -607432473, "Title", title, 4);
    }

    /** A series title (tagged title_header) over its content; ComposableBlock kind 7 is its restart. */
    public static void TitleHeader(String title, ElementModifier modifier, ComposableLambdaImpl content, ComposerImpl composer, int changed) {
        Composer c = composer.startRestartGroup(1140377102);
        ComposeNodes.node(c, 0, "Column", modifier == null ? EmptyModifier.INSTANCE : modifier, null, (k, ch) -> {
            ComposeNodes.node((Composer) k, 1, "Text", TestTagKt.testTag(EmptyModifier.INSTANCE, "title_header"), title, null);
            if (content != null) {
                content.invoke(k, 0);
            }
            return Unit.INSTANCE;
        });
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableBlock(title, modifier, content, 7);
        }
    }
}
