package app.core;

/** Compose's snapshot globals: the lock, the global snapshot, and read-observer merging. */
public final class Snapshots {
    public static final Object lock = new Object();
    public static final GlobalSnapshotState globalSnapshot = new GlobalSnapshotState();

    private Snapshots() {
    }

    /** One observer that calls both (or just the one given). */
    @SuppressWarnings("unchecked")
    public static Callback mergeReadObservers(Callback first, Callback second, boolean mergeReadObserver) {
        if (first == null || second == null || first == second) {
            return first != null ? first : second;
        }
        return value -> {
            first.invoke(value);
            return second.invoke(value);
        };
    }
}
