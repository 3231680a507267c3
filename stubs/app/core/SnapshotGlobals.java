package app.core;

/** Compose's global snapshot lock and the set of open snapshot ids. */
public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static IdSet openIds = IdSet.EMPTY;

    private SnapshotGlobals() {
    }
}
