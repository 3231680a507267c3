/*
 * Delegates to Kotlin's setOf, so duplicate items collapse into one entry.
 */
package app.core;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's setOf(vararg). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Set setOf(Object[] items) {
        return SetsKt.setOf(items);
    }
}
