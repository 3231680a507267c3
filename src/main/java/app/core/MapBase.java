package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The concrete read-only map ReadOnlyMap assumes: a copy of the given entries and their count. */
public class MapBase<K, V> extends ReadOnlyMap<K, V> {
    public final Map<K, V> entries;
    public int size;

    public MapBase(Map<K, V> source) {
        this.entries = new LinkedHashMap<>(source);
        this.size = this.entries.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    @Override
    public V get(Object key) {
        return this.entries.get(key);
    }
}
