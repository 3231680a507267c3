package app.core;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin's takeWhile sequence: the items up to the first one the predicate rejects. */
public final class FilterSource implements Sequence, SequenceSource {
    public final Sequence items;
    public final Function1 predicate;

    public FilterSource(Sequence items, Function1 predicate) {
        this.items = items;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
