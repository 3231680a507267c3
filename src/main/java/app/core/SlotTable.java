/*
 * Holds two parallel arrays of the same fixed length, values and entries, plus a count and the
 * owning coroutine context.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class SlotTable {
    public int count;
    public final Object[] values;
    public final SlotEntry[] entries;
    public final CoroutineContext owner;

    public SlotTable(int n, CoroutineContext coroutineContext) {
        this.owner = coroutineContext;
        this.values = new Object[n];
        this.entries = new SlotEntry[n];
    }
}
