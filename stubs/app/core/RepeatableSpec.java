package app.core;

import androidx.compose.animation.core.RepeatMode;

/** Stands in for Compose's tween and infiniteRepeatable specs: a duration, repeated, restarting or reversing. */
public final class RepeatableSpec {
    public final int durationMillis;
    final RepeatMode mode;

    public RepeatableSpec(int durationMillis, RepeatMode mode) {
        this.durationMillis = durationMillis;
        this.mode = mode;
    }

    /** The value at playTime ms: linear within each run, every other run backwards when reversing. */
    float valueAt(long playTime, float initial, float target) {
        long run = playTime / durationMillis;
        float fraction = (playTime % durationMillis) / (float) durationMillis;
        if (mode == RepeatMode.Reverse && run % 2 == 1) {
            fraction = 1f - fraction;
        }
        return initial + (target - initial) * fraction;
    }
}
