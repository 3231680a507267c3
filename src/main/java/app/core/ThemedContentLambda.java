/*
 * Draws one title string through a composable chosen by kind. Kinds 0 to 5 hand the title to a
 * poster, overview, genre chip, description card, section title or settings label composable, each
 * with spreadBits(1). The one-argument constructor sets kind 6, which reaches the default branch.
 * That branch draws the title itself as a tagged heading, or skips to the group end.
 */
package app.core;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;

public final class ThemedContentLambda implements RunnableTask {
    public final int kind;
    public final String $title;

    /**
     * The first argument is ignored; only kind and title are kept.
     */
    public ThemedContentLambda(int unused, int kind, String title) {
        this.kind = kind;
        this.$title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                MediaScreensKt.MoviePoster(this.$title, composer, MediaScreensKt.spreadBits(1));
                break;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                MediaScreensKt.OverviewText(this.$title, composer, MediaScreensKt.spreadBits(1));
                break;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                MediaScreensKt.GenreChip(this.$title, composer, MediaScreensKt.spreadBits(1));
                break;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                SeriesUiComponents.DescriptionCard(this.$title, composer, MediaScreensKt.spreadBits(1));
                break;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                SeriesUiComponents.SectionTitle(this.$title, composer, MediaScreensKt.spreadBits(1));
                break;
            }
            case 5: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ComposeUiUtils.SettingsSectionLabel(this.$title, composer, MediaScreensKt.spreadBits(1));
                break;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int changed = ((Integer) obj2).intValue();
                // Passes the low bit of changed and whether its low two bits differ from 2. For
                // example, changed = 2 gives (0, false) and changed = 3 gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Starts from the HEADING preset and overrides the size with 20, scaled by
                    // TextSizes for this composer.
                    TextStyleHolder style = TextStyleHolder.copy(TextStyleFactory.create(null, FontPresets.HEADING, 1), 0L, TextSizes.scaled(20, composer), null, 0, 0L, 16777213);
                    // The tag lets UI tests find this heading under settings_crash_report.
                    UiModifier modifier = TestTagKt.testTag(EmptyModifier.INSTANCE, "settings_crash_report");
                    TextComposables.StyledText(this.$title, modifier, style, 0, false, 0, 0, composer, 48, 1016);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 6, so invoke always takes the default heading branch.
     */
    public ThemedContentLambda(String title) {
        this.kind = 6;
        this.$title = title;
    }
}
