package app.core;

import java.util.Collections;
import java.util.Set;

/** Finishes a {@link MutableInt} builder as a read-only set. */
public final class IntCollections {
    private IntCollections() {
    }

    public static Set<Integer> toSet(MutableInt builder) {
        return Collections.unmodifiableSet(builder);
    }
}
