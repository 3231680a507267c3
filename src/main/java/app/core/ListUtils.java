/*
 * Offers two list builders: listOf forwards to ListSupport, and copyOf snapshots a collection so
 * later changes to the source do not show.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** listOf(vararg), and an unmodifiable copy of a collection. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List listOf(Object[] items) {
        return ListSupport.listOf(items);
    }

    public static List copyOf(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
