package app.core;

/** Stands in for Compose's SnapshotIdSet as the snapshots hold it (the ids they see as invalid). */
public final class SnapshotIdSet {
    public static final SnapshotIdSet EMPTY = new SnapshotIdSet();
}
