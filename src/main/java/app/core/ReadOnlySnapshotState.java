/*
 * A read-only nested snapshot. Its constructor notifies the parent it wraps, and reads go through
 * a read observer. Every attempt to write, commit or dispose ends in an exception. apply checks
 * the id against the parent and reports a conflict if they differ. It then commits the parent,
 * marks itself disposed and records the apply under the global snapshot lock. create builds a
 * sibling that shares the id, invalid set and parent but merges read observers.
 */
package app.core;

public final class ReadOnlySnapshotState extends StateSnapshot {
    public final Callback readObserver;
    public final StateSnapshot previous;

    public ReadOnlySnapshotState(long j, SnapshotIdSet snapshotIdSet, Callback callback, StateSnapshot stateSnapshot) {
        super(j, snapshotIdSet);
        this.readObserver = callback;
        this.previous = stateSnapshot;
        // The parent is told that a nested snapshot is open (its dispose() is the nested-activated hook).
        stateSnapshot.dispose();
    }

    @Override // app.core.StateSnapshot
    public final void apply() {
        StateSnapshot stateSnapshot = this.previous;
        // Once disposed, apply returns at once, so repeated calls commit the parent only once.
        if (this.disposed) {
            return;
        }
        // A mismatched id is reported, but the parent is still committed afterward.
        if (this.id != stateSnapshot.getId()) {
            reportConflict();
        }
        stateSnapshot.commit();
        this.disposed = true;
        // The apply is recorded under the shared lock so it does not interleave with other
        // snapshot bookkeeping.
        synchronized (Snapshots.lock) {
            recordApplied();
        }
    }

    @Override // app.core.StateSnapshot
    public final void checkWritable(StateRecord r) {
        GlobalSnapshotState globalSnapshotState = Snapshots.globalSnapshot;
        // Any write through this snapshot throws, whatever record is passed.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // app.core.StateSnapshot
    public final void commit() {
        ScrollUtil.throwReadOnlyError();
        // The method always ends in an exception: either the read-only error, or a
        // NullPointerException from throw null if that call returns.
        throw null;
    }

    @Override // app.core.StateSnapshot
    public final StateSnapshot create(Callback callback) {
        // Building the sibling runs the constructor again, which calls dispose on the same parent.
        return new ReadOnlySnapshotState(this.id, this.invalid, Snapshots.mergeReadObservers(callback, this.readObserver, true), this.previous);
    }

    @Override // app.core.StateSnapshot
    public final void dispose() {
        ScrollUtil.throwReadOnlyError();
        throw null;
    }

    @Override // app.core.StateSnapshot
    public final Callback getReadObserver() {
        return this.readObserver;
    }

    @Override // app.core.StateSnapshot
    public final boolean isValid() {
        // Always reports valid and exposes no first record.
        return true;
    }

    @Override // app.core.StateSnapshot
    public final StateRecord getFirstRecord() {
        return null;
    }

    @Override // app.core.StateSnapshot
    public final void prepare() {
    }
}
