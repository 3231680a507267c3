/*
 * Composes the frame around every main screen. On first composition it remembers a focus holder
 * and a FocusRequester. It then emits one Box node, filled to the whole screen and tagged
 * "app_background", whose content is an AppBackgroundContent. That content holds the sidebar
 * state, the callbacks and the screen's own content, and runs in BackgroundScope.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.TestTagKt;

/**
 * The frame of each main screen: a full-size background holding AppBackgroundContent, the sidebar
 * (selected entry, days left) beside the screen's content.
 */
public final class AppBackgroundKt {
    private AppBackgroundKt() {
    }

    public static void AppBackground(BoxDecoration selected, Integer daysLeft, Callback onSelect, Action onExit, ComposableContent content, Composer composer) {
        composer.startGroup(-1206214379);
        // rememberedValue returns the Empty sentinel only on the first composition at this
        // position. The holder pair is created then and stored. Later recompositions get back the
        // same two instances, so focus requests keep pointing at the same requester.
        Object holders = composer.rememberedValue();
        if (holders == ComposerEmpty.Empty) {
            holders = new Object[] {new FocusHolder(), new FocusRequester()};
            composer.updateRememberedValue(holders);
        }
        FocusHolder owner = (FocusHolder) ((Object[]) holders)[0];
        FocusRequester live = (FocusRequester) ((Object[]) holders)[1];
        // The same FocusRequester instance fills two of the content's parameters.
        AppBackgroundContent frame = new AppBackgroundContent(owner, onSelect, onExit, selected, live, daysLeft, live, content, ContentSlot.INSTANCE);
        Modifier background = TestTagKt.testTag(LayoutModifiers.FillWholeMaxSize, "app_background");
        ComposeNodes.node(composer, 0, "Box", background, null, (c, changed) -> frame.invoke(BackgroundScope.INSTANCE, c, 0));
        // Closes the group opened by startGroup; the two calls must stay paired or the composer's
        // group structure breaks.
        composer.end(false);
    }
}
