package app.core;

/** Stands in for androidx.collection's MutableIntList: a growable int list. */
public final class GrowableIntList {
    public int[] content;
    public int size;

    public GrowableIntList(int capacity) {
        content = new int[capacity];
    }
}
