package app.core;

/** Compose's rememberInfiniteTransition (obfuscated jr.U) and InfiniteTransition.animateFloat (jr.h). */
public final class jr {
    private jr() {
    }

    public static InfiniteTransition U(String label, a60 composer) {
        composer.startGroup(1013651573);
        Object transition = composer.rememberedValue();
        if (transition == s50.a) {
            transition = new InfiniteTransition(label);
            composer.updateRememberedValue(transition);
        }
        composer.end(false);
        return (InfiniteTransition) transition;
    }

    public static InfiniteTransition.FloatAnimation h(InfiniteTransition transition, float initial, float target, RepeatableSpec spec, String label, a60 composer) {
        composer.startGroup(-644770905);
        Object animation = composer.rememberedValue();
        if (animation == s50.a) {
            animation = new InfiniteTransition.FloatAnimation(transition, initial, target, spec);
            composer.updateRememberedValue(animation);
        }
        composer.end(false);
        return (InfiniteTransition.FloatAnimation) animation;
    }
}
