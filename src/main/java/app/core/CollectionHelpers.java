package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's addAll: appends all of source to destination. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static void addAllTo(List source, ArrayList destination) {
        CollectionsKt.addAll(destination, source);
    }
}
