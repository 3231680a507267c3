package app.core;

/** Stands in for Compose's tween and infiniteRepeatable specs: a duration, repeated, restarting or reversing. */
public final class RepeatableSpec {
    final int durationMillis;
    final j63 mode;

    RepeatableSpec(int durationMillis, j63 mode) {
        this.durationMillis = durationMillis;
        this.mode = mode;
    }

    /** The value at playTime ms: linear within each run, every other run backwards when reversing. */
    float valueAt(long playTime, float initial, float target) {
        long run = playTime / durationMillis;
        float fraction = (playTime % durationMillis) / (float) durationMillis;
        if (mode == j63.Reverse && run % 2 == 1) {
            fraction = 1f - fraction;
        }
        return initial + (target - initial) * fraction;
    }
}
