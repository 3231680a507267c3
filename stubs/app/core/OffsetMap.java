package app.core;

import java.util.Arrays;

/** Stands in for androidx.collection's MutableObjectFloatMap&lt;String&gt;: keys with float values at the same index. */
public final class OffsetMap {
    private String[] keys = new String[8];
    public float[] values = new float[8];
    private int size;

    public int indexOf(String key) {
        for (int i = 0; i < size; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public void put(String key, float value) {
        int i = indexOf(key);
        if (i < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            i = size++;
            keys[i] = key;
        }
        values[i] = value;
    }
}
