/*
 * Iterates a FilterSource by wrapping a FilteredIterator built over it, forwarding hasNext, next
 * and remove, so every rule of iteration and removal is that iterator's.
 */
package app.core;

import java.util.Iterator;

/** The iterator of a {@link FilterSource}: its {@link FilteredIterator}. */
public final class ElementIterator implements Iterator, IteratorMarker {
    private final FilteredIterator iterator;

    public ElementIterator(FilterSource source) {
        this.iterator = new FilteredIterator(source);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
