package app.core;

import java.util.Set;

/** Kotlin's setOf over an array. */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
