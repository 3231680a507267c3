/*
 * Yields first, first + step, and so on up to last, counting up or down by the sign of step.
 */
package app.core;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {

    public final int step;
    public boolean hasMore;
    public int next;
    public final int last;

    /**
     * An empty range, such as first 5, last 1, step 1, starts with hasMore false and next set to
     * last.
     */
    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = !hasMore ? last : first;
    }

    public final boolean hasNext() {
        return hasMore;
    }

    /**
     * Example: first 1, last 5, step 2 yields 1, 3, 5. Returning last clears hasMore, and any
     * later call throws NoSuchElementException.
     */
    public final int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasMore) throw new NoSuchElementException();
            hasMore = false;
            return value;
        }
        next = step + value;
        return value;
    }
}
