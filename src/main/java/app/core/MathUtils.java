/*
 * Clamps a float into a range by delegating to Kotlin's coerceIn.
 */
package app.core;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn for floats. */
public final class MathUtils {
    private MathUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        // For example, 5 with bounds 0 and 3 gives 3.
        return RangesKt.coerceIn(value, min, max);
    }
}
