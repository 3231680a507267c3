/*
 * Builds a read-only Kotlin list from an array through listOf.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf(vararg). */
public final class ListSupport {
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
