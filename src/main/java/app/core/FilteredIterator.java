/*
 * Lazy iterator that runs in one of two modes over an inner iterator and buffers one look-ahead
 * element. hasNext and next advance only when state is -1, meaning nothing has been looked at yet.
 * After that, state 1 means pending holds the next value and state 0 means the sequence is over.
 * next hands out pending, clears it and resets state to -1, so the following call looks ahead
 * again. Removal is never supported.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator implements Iterator, IteratorMarker {
    // 0: skips elements matching the predicate; 1: yields elements while they match
    public final int kind;
    public Object pending;
    public final Iterator inner;
    public int state;
    public final SequenceSource source;

    /**
     * Mode 0 reads through an ElementIterator built from the sequence's filter and tests each
     * element against the sequence's own predicate.
     */
    public FilteredIterator(PredicateSequence predicateSequence) {
        this.kind = 0;
        this.source = predicateSequence;
        this.inner = new ElementIterator((FilterSource)predicateSequence.filter);
        this.state = -1;
    }

    /**
     * Mode 1 iterates the source's item collection directly.
     */
    public FilteredIterator(FilterSource filterSource) {
        this.kind = 1;
        this.source = filterSource;
        this.inner = filterSource.items.iterator();
        this.state = -1;
    }

    /**
     * Looks at exactly one element. A match becomes pending, while a mismatch or an empty source
     * ends iteration for good, because state 0 is never reset. With predicate x < 3 over [1, 2, 5,
     * 1] it yields 1 and 2, then stops without reaching the final 1.
     */
    public void advanceToMatching() {
        if (this.inner.hasNext()) {
            Object object = this.inner.next();
            if (((Boolean)((FilterSource)this.source).predicate.invoke(object)).booleanValue()) {
                this.state = 1;
                this.pending = object;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Drops elements until one fails the predicate. With x < 3 over [1, 2, 5, 1] it yields only 5,
     * then runs the source out while skipping the final 1.
     */
    public void advanceToNonMatching() {
        PredicateSequence predicateSequence = (PredicateSequence)this.source;
        while (this.inner.hasNext()) {
            Object object = this.inner.next();
            if (!((Boolean)((kotlin.jvm.functions.Function1)predicateSequence.predicate).invoke(object)).booleanValue()) {
                this.pending = object;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            default: {
                if (this.state == -1) {
                    this.advanceToMatching();
                }
                if (this.state != 1) return false;
                return true;
            }
            case 0: 
        }
        if (this.state == -1) {
            this.advanceToNonMatching();
        }
        if (this.state != 1) return false;
        return true;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            default: {
                if (this.state == -1) {
                    this.advanceToMatching();
                }
                // Calling next without hasNext still works, because the advance happens here too;
                // only a finished sequence throws.
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object object = this.pending;
                // Clearing pending stops the iterator from holding on to a consumed element.
                this.pending = null;
                this.state = -1;
                return object;
            }
            case 0: 
        }
        if (this.state == -1) {
            this.advanceToNonMatching();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object object = this.pending;
        this.pending = null;
        this.state = -1;
        return object;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0: 
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
