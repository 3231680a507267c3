package app.core;

import kotlinx.coroutines.JobNode;

/**
 * A handler run on its job's completion (kotlinx's JobNode): completeExceptionally is the handler,
 * shouldCancel asks to run it already when the job starts cancelling.
 */
public abstract class DispatchedTask extends JobNode {
    public abstract void completeExceptionally(Throwable cause);

    public abstract boolean shouldCancel();

    @Override
    public final void invoke(Throwable cause) {
        completeExceptionally(cause);
    }

    @Override
    public final boolean getOnCancelling() {
        return shouldCancel();
    }
}
