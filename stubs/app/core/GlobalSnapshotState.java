package app.core;

/** Stands in for Compose's global snapshot. */
public final class GlobalSnapshotState extends StateSnapshot {
    public GlobalSnapshotState() {
        super(1, SnapshotIdSet.EMPTY);
    }
}
