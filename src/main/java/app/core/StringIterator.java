/*
 * Wraps delegate and casts each element to String, so a non-string element fails with
 * ClassCastException. delegate starts null and must be set before use, and remove is always
 * refused.
 */
package app.core;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
