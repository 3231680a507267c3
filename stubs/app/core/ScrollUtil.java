package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose helpers under one holder (the read-only snapshot error, TextRange packing, scrollBy) and for Coil's Uri path segments. */
public final class ScrollUtil {
    public static List<String> pathOf(ImageSource uri) {
        List<String> segments = new ArrayList<>();
        if (uri.path != null) {
            for (String segment : uri.path.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
        }
        return segments;
    }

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
