/*
 * Chooses the animation for a screen change and tracks a float offset per screen key in offsetMap.
 * When the source screen is in animatedScreens, the transition gets the supplied enter, exit and
 * size callbacks plus an offset. All other transitions get no enter or exit animation, offset 0
 * and the default size spec.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenTransitionSpec implements Callback {

    public final OffsetMap offsetMap;

    public final NavigatorState navigatorState;

    public final Callback enterTransition;

    public final Callback exitTransition;

    public final Callback sizeTransform;

    public final StateObserver animatedScreens;

    public final FocusOwner reverseDirection;

    public ScreenTransitionSpec(OffsetMap offsetMap, NavigatorState navigatorState, Callback enterTransition, Callback exitTransition, Callback sizeTransform, StateObserver animatedScreens, FocusOwner reverseDirection) {
        this.offsetMap = offsetMap;
        this.navigatorState = navigatorState;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.sizeTransform = sizeTransform;
        this.animatedScreens = animatedScreens;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        ScreenTransition animatedContentTransitionScope = (ScreenTransition) obj;
        // Only the source screen decides this; the destination need not be in the list.
        if (((List) this.animatedScreens.getValue()).contains(animatedContentTransitionScope.from())) {
            String str = ((ScreenState) animatedContentTransitionScope.from()).key;
            OffsetMap offsetMap = this.offsetMap;
            int iIndexOf = offsetMap.indexOf(str);
            if (iIndexOf >= 0) {
                f = offsetMap.values[iIndexOf];
            } else {
                // A source screen seen for the first time is recorded with offset 0.
                offsetMap.put(str, 0.0f);
                f = 0.0f;
            }
            if (!Intrinsics.areEqual(((ScreenState) animatedContentTransitionScope.to()).key, ((ScreenState) animatedContentTransitionScope.from()).key)) {
                // Popping or reverseDirection lowers the offset by one, and anything else raises
                // it by one: from a screen at 2, a push gives 3 and a pop gives 1. When both sides
                // have the same key, the offset stays as it is.
                f = ((((Boolean) this.navigatorState.isPopping.getValue()).booleanValue() || ((Boolean) this.reverseDirection.getValue()).booleanValue()) ? f - 1.0f : f + 1.0f);
            }
            // The offset is stored under the destination key, so the next transition away from
            // that screen starts from it. Entries are never removed here.
            offsetMap.put(((ScreenState) animatedContentTransitionScope.to()).key, f);
            return new TransitionResult((EnterAnimation) this.enterTransition.invoke(animatedContentTransitionScope), (ExitAnimation) this.exitTransition.invoke(animatedContentTransitionScope), f, (SizeAnimation) this.sizeTransform.invoke(animatedContentTransitionScope));
        }
        return new TransitionResult(EnterAnimation.NONE, ExitAnimation.NONE, 0.0f, new SizeAnimation(TransitionFactory.defaultSizeSpec));
    }
}
