package app.core;

import java.util.BitSet;

/** Stands in for Compose's SnapshotIdSet: an immutable set of snapshot ids. */
public final class IdSet {
    public static final IdSet EMPTY = new IdSet(new BitSet());
    private final BitSet ids;

    private IdSet(BitSet ids) {
        this.ids = ids;
    }

    public IdSet with(int id) {
        BitSet copy = (BitSet) ids.clone();
        copy.set(id);
        return new IdSet(copy);
    }

    public boolean contains(int id) {
        return ids.get(id);
    }
}
