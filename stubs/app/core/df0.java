package app.core;

import androidx.compose.animation.core.RepeatMode;

/** Compose's animation spec builders (obfuscated df0): c0 tween(durationMillis), B infiniteRepeatable(spec, mode). */
public final class df0 {
    private df0() {
    }

    public static RepeatableSpec c0(int durationMillis, int mask, Object easing) {
        return new RepeatableSpec(durationMillis, RepeatMode.Restart);
    }

    public static RepeatableSpec B(RepeatableSpec spec, RepeatMode mode) {
        return new RepeatableSpec(spec.durationMillis, mode);
    }
}
