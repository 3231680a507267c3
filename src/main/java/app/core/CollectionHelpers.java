package app.core;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's addAll, source first. */
public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static void addAllTo(List source, ArrayList destination) {
        kotlin.collections.CollectionsKt.addAll(destination, source);
    }
}
