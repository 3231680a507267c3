package j$.util;

import java.util.Collections;
import java.util.Map;

/** The core-library-desugaring name of java.util.Collections' wrappers. */
public final class DesugarCollections {
    private DesugarCollections() {
    }

    public static Map unmodifiableMap(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
