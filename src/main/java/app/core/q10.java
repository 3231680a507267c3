package app.core;

import java.util.Collection;

/** k0 is an iterable's size when known, else the default (Kotlin's collectionSizeOrDefault). */
public final class q10 {
    private q10() {
    }

    public static int k0(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
