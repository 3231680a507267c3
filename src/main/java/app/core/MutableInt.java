package app.core;

import java.util.LinkedHashSet;

/** Kotlin's buildSet builder for ints: keeps insertion order, drops duplicates. */
public final class MutableInt extends LinkedHashSet<Integer> {
    public boolean add(int value) {
        return super.add(value);
    }
}
