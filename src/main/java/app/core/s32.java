package app.core;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin map helpers (obfuscated s32): w0 mapCapacity, v0 getValue (throws for a missing key). */
public final class s32 {
    private s32() {
    }

    public static int w0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Object v0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
