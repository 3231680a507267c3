/*
 * Wraps a one-argument callback and changes how it is called according to kind. Kind 0 divides a
 * long by 1,000,000 before passing it on. Kind 1 passes an IdSet through and records the returned
 * snapshot's id in the global open set. Any other kind passes the value on as a long.
 */
package app.core;

public final class TimeScaleMapper extends AbstractLambda implements Callback {
    public final int kind;
    public final AbstractLambda mapper;

    public TimeScaleMapper(int kind, Callback callback) {
        super(1);
        this.kind = kind;
        // callback must be an AbstractLambda, or this cast throws.
        this.mapper = (AbstractLambda) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Integer division truncates, so 2,999,999 becomes 2.
                return ((Callback) this.mapper).invoke(Long.valueOf(((Number) obj).longValue() / 1000000));
            case 1:
                IdSet idSet = (IdSet) obj;
                SnapshotHandle snapshot = (SnapshotHandle) ((Callback) this.mapper).invoke(idSet);
                // The lock keeps the read of openIds and its reassignment together, so concurrent
                // callers cannot drop each other's ids.
                synchronized (SnapshotGlobals.lock) {
                    SnapshotGlobals.openIds = SnapshotGlobals.openIds.with(snapshot.getId());
                }
                return snapshot;
            default:
                return ((Callback) this.mapper).invoke(Long.valueOf(((Number) obj).longValue()));
        }
    }
}
