package app.core;

import java.util.List;

/** Kotlin's getOrNull for lists, index first. */
public final class ListAccessKt {
    private ListAccessKt() {}

    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
