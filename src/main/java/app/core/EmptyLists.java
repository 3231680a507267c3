package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList. */
public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();
}
