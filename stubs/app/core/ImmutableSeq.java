// Stands in for the immutable list type the media engine hands out (a read-only sequence).
package app.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/** A read-only list. */
public final class ImmutableSeq extends AbstractList {
    private final List items;

    public ImmutableSeq(List items) {
        this.items = items;
    }

    public static ImmutableSeq of(Object... items) {
        return new ImmutableSeq(Arrays.asList(items.clone()));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
