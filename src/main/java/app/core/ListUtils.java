package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Guava's ImmutableList.copyOf: an unmodifiable copy. */
public final class ListUtils {
    public static List copyOf(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
