/*
 * A two-argument callback that chooses one of ten composable calls by kind. It passes the three
 * stored objects as that call's arguments. Each constructor places its arguments into first,
 * second and third in its own order. The branches read those slots in the order their constructor
 * wrote them. Case 6 takes two Floats and starts a coroutine. Every other branch takes a composer
 * and an Integer change mask.
 */
package app.core;

import kotlin.Unit;

public final class ComposableBlock implements RunnableTask {
    /**
     * Kinds 0 to 8 have their own branch, and any other value falls to the UpdateChip branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes from i2. This constructor stores modifier in first, onAuthError in second and
     * onRetry in third, the layout that branches reading an Action from third and an
     * ElementModifier from first expect.
     */
    public ComposableBlock(Action onRetry, ElementModifier modifier, SavedStateOwner onAuthError, int i, int i2) {
        this.kind = i2;
        this.third = onRetry;
        this.first = modifier;
        this.second = onAuthError;
    }

    /**
     * kind comes from i2. This constructor stores the item in first, the modifier in second and
     * the click Action in third, matching case 1.
     */
    public ComposableBlock(Object recommendation, Action onRecommendationClick, ElementModifier modifier, int i, int i2) {
        this.kind = i2;
        this.first = recommendation;
        this.third = onRecommendationClick;
        this.second = modifier;
    }

    /**
     * kind is the fourth argument, and the slots are filled in argument order.
     */
    public ComposableBlock(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * kind is the fifth argument, and the slots are filled in argument order.
     */
    public ComposableBlock(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                int changed = ((Integer) obj2).intValue();
                // Passes bit 0 of the mask and whether its low two bits differ from 2. For
                // example, changed = 2 gives (0, false). When shouldExecute returns false, the
                // group is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    RootContainerKt.RootContainer(null, false, ComposableLambdas.composableLambda(369264926, new NavHostContent(0, (NavGraph) this.first, (NavState) this.second, (Action) this.third), composer), composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                LoginUtils.RecommendationCard((RecommendationItem) this.first, (Action) this.third, (ElementModifier) this.second, composer2, MediaScreensKt.spreadBits(1));
                break;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                CoroutineBuilders.Screen((Action) this.third, (ElementModifier) this.first, (ItemsState) this.second, composer3, MediaScreensKt.spreadBits(1));
                break;
            case 3:
                ComposerImpl composer4 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                LiveTvScreenKt.LiveTvScreen((Action) this.third, (ElementModifier) this.first, (LiveTvViewModel) this.second, composer4, MediaScreensKt.spreadBits(1));
                break;
            case 4:
                ComposerImpl composer5 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                LoginUtils.LoginRoute((Action) this.third, (ElementModifier) this.first, (LoginRouteState) this.second, composer5, MediaScreensKt.spreadBits(1));
                break;
            case 5:
                ComposerImpl composer6 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                PlaceholderKt.Placeholder((PlaceholderState) this.first, (PlaceholderConfig) this.second, (ComposableLambdaImpl) this.third, composer6, MediaScreensKt.spreadBits(385));
                break;
            case 6:
                // The first Float is handed to AnimateFloatBlock. The second is unboxed but not
                // used. The coroutine is launched in the ActionScope held in first.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                CoroutineBuilders.launch((ActionScope) this.first, null, new AnimateFloatBlock(floatValue, (FloatState) this.second, (PlaceholderState) this.third, null), 3);
                break;
            case 7:
                ComposerImpl composer7 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                SeriesUiComponents.TitleHeader((String) this.first, (ElementModifier) this.second, (ComposableLambdaImpl) this.third, composer7, MediaScreensKt.spreadBits(385));
                break;
            case 8:
                ComposerImpl composer8 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                ResultUtils.ResultItem((Callback) this.first, (ElementModifier) this.second, (ResultData) this.third, composer8, MediaScreensKt.spreadBits(1));
                break;
            default:
                ComposerImpl composer9 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                ComposeUiUtils.UpdateChip((String) this.first, (Action) this.third, (ElementModifier) this.second, composer9, MediaScreensKt.spreadBits(1));
                break;
        }
        // Every branch ends with Unit, whether it returns here or at the end of case 0.
        return Unit.INSTANCE;
    }
}
