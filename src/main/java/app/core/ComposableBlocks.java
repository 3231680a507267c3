package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The player screen's two cached composable bodies (an R8 lambda group) that PlayerPresets wraps:
 * the play and the pause icon of its controls.
 */
public enum ComposableBlocks implements Function2<Object, Object, Object> {
    PRIMARY_BLOCK(MediaIcon.PLAY),
    SECONDARY_BLOCK(MediaIcon.PAUSE);

    private final MediaIcon icon;

    ComposableBlocks(MediaIcon icon) {
        this.icon = icon;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeNodes.node((Composer) composer, icon.ordinal(), "Icon", EmptyModifier.INSTANCE, icon.name(), null);
        return Unit.INSTANCE;
    }
}
