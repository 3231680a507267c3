package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Kotlin's list iterator (obfuscated a0) from a start index. */
public final class a0 implements Iterator<Object> {
    private int index;
    private final List<?> list;

    public a0(int index, List<?> list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
