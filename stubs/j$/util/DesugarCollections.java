package j$.util;

import java.util.Collections;
import java.util.Map;

/** Stands in for Android's core-library desugaring runtime: its unmodifiable map. */
public final class DesugarCollections {
    public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(map);
    }
}
