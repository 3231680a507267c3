package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's empty list under the names the code reads. */
public final class EmptyLists {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List instance = INSTANCE;
    public static final List EMPTY = INSTANCE;

    private EmptyLists() {
    }
}
