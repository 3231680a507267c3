package app.core;

/** Compose helpers under one holder: the read-only snapshot error and TextRange packing. */
public final class ScrollUtil {
    private ScrollUtil() {
    }

    public static void throwReadOnlyError() {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    /** TextRange(start, end): start in the high 32 bits, end in the low. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** LazyListState.scrollBy: moves the list by delta pixels. */
    public static float scrollBy(ScrollableList list, int delta) {
        return list.scrollBy(delta);
    }
}
