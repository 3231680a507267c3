package app.core;

import kotlin.collections.CollectionsKt;
import java.util.List;

/** Kotlin collection helpers (obfuscated p10): w0 is getOrNull. */
public final class p10 {
    private p10() {
    }

    public static Object w0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
