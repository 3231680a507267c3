/*
 * Sorted parallel key and value arrays; removal only marks a slot, and compaction runs on the next
 * size, index read or put.
 */
package app.core;

import java.util.Arrays;

/**
 * Stands in for androidx.collection's LongSparseArray: sorted keys with values; a removed entry
 * is marked {@link NodeUtils#DELETED} and squeezed out (garbage) before index reads.
 */
public final class LongSparseMap {
    public boolean garbage;
    public int count;
    public long[] keys;
    public Object[] values;

    public LongSparseMap(int capacity) {
        keys = new long[capacity];
        values = new Object[capacity];
    }

    private void gc() {
        if (garbage) {
            int kept = 0;
            for (int i = 0; i < count; i++) {
                if (values[i] != NodeUtils.DELETED) {
                    keys[kept] = keys[i];
                    values[kept++] = values[i];
                }
            }
            Arrays.fill(values, kept, count, null);
            count = kept;
            garbage = false;
        }
    }

    public int size() {
        gc();
        return count;
    }

    public long keyAt(int index) {
        gc();
        return keys[index];
    }

    public Object valueAt(int index) {
        gc();
        return values[index];
    }

    /**
     * Unlike androidx.collection's LongSparseArray, which refills a deleted slot in place when the
     * key lands on it, this stub always compacts first, then binary-searches and shifts to insert.
     */
    public void put(long key, Object value) {
        gc();
        int i = CommonUtils.binarySearch(keys, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = -i - 1;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, Math.max(4, count * 2));
            values = Arrays.copyOf(values, keys.length);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }

    public void remove(long key) {
        int i = CommonUtils.binarySearch(keys, count, key);
        if (i >= 0 && values[i] != NodeUtils.DELETED) {
            values[i] = NodeUtils.DELETED;
            garbage = true;
        }
    }

    public void clear() {
        Arrays.fill(values, 0, count, null);
        count = 0;
        garbage = false;
    }
}
