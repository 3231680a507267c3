package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Coil's Uri helpers: the path segments of a Uri. */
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
}
