package app.core;

/** Kotlin's coerceIn for floats. */
public final class MathUtils {
    private MathUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
