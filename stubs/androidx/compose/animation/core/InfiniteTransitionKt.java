package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;
import app.core.ComposerEmpty;
import app.core.InfiniteTransition;
import app.core.RepeatableSpec;

/** Compose's rememberInfiniteTransition and InfiniteTransition.animateFloat. */
public final class InfiniteTransitionKt {
    private InfiniteTransitionKt() {
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer) {
        composer.startGroup(1013651573);
        Object transition = composer.rememberedValue();
        if (transition == ComposerEmpty.Empty) {
            transition = new InfiniteTransition(label);
            composer.updateRememberedValue(transition);
        }
        composer.end(false);
        return (InfiniteTransition) transition;
    }

    public static InfiniteTransition.FloatAnimation animateFloat(InfiniteTransition transition, float initial, float target, RepeatableSpec spec, String label, Composer composer) {
        composer.startGroup(-644770905);
        Object animation = composer.rememberedValue();
        // Once remembered, the animation keeps its first initial, target and spec; Compose's
        // animateFloat updates them when they change.
        if (animation == ComposerEmpty.Empty) {
            animation = new InfiniteTransition.FloatAnimation(transition, initial, target, spec);
            composer.updateRememberedValue(animation);
        }
        composer.end(false);
        return (InfiniteTransition.FloatAnimation) animation;
    }
}
