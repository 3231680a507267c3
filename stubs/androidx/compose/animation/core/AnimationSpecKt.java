package androidx.compose.animation.core;

import app.core.RepeatableSpec;

/** Compose's animation spec builders: tween(durationMillis), infiniteRepeatable(spec, mode). */
public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    /**
     * Easing is dropped here; Compose's TweenSpec applies it.
     */
    public static RepeatableSpec tween(int durationMillis, int mask, Object easing) {
        return new RepeatableSpec(durationMillis, RepeatMode.Restart);
    }

    public static RepeatableSpec infiniteRepeatable(RepeatableSpec spec, RepeatMode mode) {
        return new RepeatableSpec(spec.durationMillis, mode);
    }
}
