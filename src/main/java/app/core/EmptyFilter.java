package app.core;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's empty set: no filter applied. */
public final class EmptyFilter {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptyFilter() {
    }
}
