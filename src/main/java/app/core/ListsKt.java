/*
 * Splits a list into runs of size items: size 2 turns [1,2,3] into [[1,2],[3]].
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's chunked(size). */
public final class ListsKt {
    private ListsKt() {
    }

    public static List chunk(int size, List items) {
        return CollectionsKt.chunked(items, size);
    }
}
