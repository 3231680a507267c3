/*
 * Forwards to Kotlin's standard collection functions with the argument order the callers use: the
 * index or count first, then the list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection helpers under the names the code calls. */
public final class ListAccessKt {
    private ListAccessKt() {
    }

    public static Object firstSegment(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }

    /**
     * An index outside 0..size-1, including a negative one, gives null.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /**
     * A count above the size returns every element; a negative count throws
     * IllegalArgumentException.
     */
    public static List takeFirst(int count, List list) {
        return CollectionsKt.take(list, count);
    }

    /** joinToString with its defaults: bit 1 separator ", ", bit 2 no prefix, bit 4 no postfix, bit 32 no transform. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // Example: defaults 7 with a null transform joins [a, b] as "a, b", whatever separator,
        // prefix and postfix are passed; limit -1 means no truncation.
        return CollectionsKt.joinToString(iterable, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
