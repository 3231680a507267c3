package app.core;

import java.util.HashMap;
import java.util.Map;

/** Makes a row's item keys unique: a key seen before gets its occurrence number appended. */
public final class KeyCache {
    private final Map<Object, Integer> seen = new HashMap<>();

    public KeyCache(int kind) {
    }

    public Object unique(Object key) {
        int count = seen.merge(key, 1, Integer::sum);
        return count == 1 ? key : key + "#" + count;
    }
}
