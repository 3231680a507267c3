package app.core;

import java.util.AbstractList;

/** Kotlin's EnumEntries (obfuscated ou0): an enum's constants as a list. */
public final class ou0<E> extends AbstractList<E> {
    private final E[] values;

    public ou0(E[] values) {
        this.values = values;
    }

    @Override
    public E get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
