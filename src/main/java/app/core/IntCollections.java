package app.core;

import java.util.Collections;
import java.util.Set;

/** Finishes a {@link MutableInt} into a read-only set. */
public final class IntCollections {
    private IntCollections() {
    }

    public static Set<Integer> toSet(MutableInt values) {
        return Collections.unmodifiableSet(values);
    }
}
