package app.core;

/** A growable list of ints (androidx.collection's MutableIntList), made with its initial capacity. */
public final class GrowableIntList {
    public int[] content;
    public int size;

    public GrowableIntList(int initialCapacity) {
        this.content = new int[initialCapacity];
    }
}
