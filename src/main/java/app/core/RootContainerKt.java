package app.core;

import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.Unit;

/**
 * The app root container: the strings of the current language (a change recomposes it) and the
 * support phone provided around the content, which is composed at the UI scale of the screen
 * against 1600x900 (the BoxWithConstraints body, ComposeContentBlock variant 3).
 */
public final class RootContainerKt {
    private RootContainerKt() {
    }

    public static void RootContainer(Object theme, boolean flag, ComposableLambdaImpl content, ComposerImpl composer, int changed) {
        App app = App.instance;
        composer.startRestartGroup(-1453203005);
        Language language = (Language) StateCollection.collectAsState(composer, app.language.languageState).getValue();
        composer.startProviders(LocalStrings.LOCAL, language.getStrings(), LocalKeys.SUPPORT_PHONE, app.store.getString("support_phone"));
        ComposableContent scaled = (scope, c, changedFlags) -> content.invoke(c, 0);
        BoxWithConstraints.compose(LayoutModifiers.FillWholeMaxSize, new ComposeContentBlock(3, scaled), composer);
        composer.endProviders();
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ch) -> {
                RootContainer(theme, flag, content, (ComposerImpl) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
