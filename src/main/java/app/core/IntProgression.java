package app.core;

/** Kotlin's IntProgression; its iterator is the first commit's {@link IntRangeIterator}. */
public class IntProgression extends kotlin.ranges.IntProgression {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public IntRangeIterator iterator() {
        return new IntRangeIterator(getFirst(), getLast(), getStep());
    }
}
