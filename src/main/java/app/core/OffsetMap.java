package app.core;

import java.util.Arrays;

/**
 * A map from keys to floats (androidx.collection's MutableObjectFloatMap): indexOf gives a key's
 * slot in values, or -1 when it is absent.
 */
public final class OffsetMap {
    public Object[] keys = new Object[8];
    public float[] values = new float[8];
    public int size;

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public void put(Object key, float value) {
        int index = indexOf(key);
        if (index < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            index = size++;
            keys[index] = key;
        }
        values[index] = value;
    }
}
