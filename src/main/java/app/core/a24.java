package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** O is Kotlin's filterNotNull. */
public final class a24 {
    private a24() {
    }

    public static List O(List items) {
        return CollectionsKt.filterNotNull(items);
    }
}
