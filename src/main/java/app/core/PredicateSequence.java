package app.core;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Kotlin's filterNot sequence over a {@link FilterSource}: drops the items the predicate accepts. */
public final class PredicateSequence implements Sequence, SequenceSource {
    public final Object filter;
    public final Object predicate;

    public PredicateSequence(FilterSource filter, Object predicate) {
        this.filter = filter;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
