package app.core;

import java.util.LinkedHashSet;

/** A set of ints being built (Kotlin's buildSet for Int). */
public final class MutableInt extends LinkedHashSet<Integer> {
    public boolean add(int value) {
        return super.add(value);
    }
}
