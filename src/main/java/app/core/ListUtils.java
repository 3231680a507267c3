package app.core;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf(vararg). */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
