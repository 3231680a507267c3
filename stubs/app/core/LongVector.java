/*
 * A growable array of longs: add skips a value already present, and remove drops the first match
 * while keeping order.
 */
package app.core;

import java.util.Arrays;

/** Stands in for Compose's PointerIdArray: a growable list of longs. */
public final class LongVector {
    public long[] content;
    public int size;

    public LongVector(int capacity, byte unused) {
        content = new long[capacity];
    }

    public boolean contains(long value) {
        for (int i = 0; i < size; i++) {
            if (content[i] == value) {
                return true;
            }
        }
        return false;
    }

    public void add(long value) {
        if (!contains(value)) {
            if (size == content.length) {
                content = Arrays.copyOf(content, Math.max(2, size * 2));
            }
            content[size++] = value;
        }
    }

    public void remove(long value) {
        for (int i = 0; i < size; i++) {
            if (content[i] == value) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                size--;
                return;
            }
        }
    }

    @Override
    public String toString() {
        return Arrays.toString(Arrays.copyOf(content, size));
    }
}
