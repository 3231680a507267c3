package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's CancellableContinuationImpl. getContinuationCause is its hook for the cause reported
 * when the parent job is cancelled; state is the delegate continuation.
 */
public class CancellableContinuation extends CancellableContinuationImpl<Object> {
    public final Object state;

    public CancellableContinuation(Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
        this.state = delegate;
    }

    public final void resume(Object value) {
        resumeWith(value);
    }

    public Throwable getContinuationCause(kotlinx.coroutines.Job parent) {
        return super.getContinuationCancellationCause(parent);
    }

    @Override
    public final Throwable getContinuationCancellationCause(kotlinx.coroutines.Job parent) {
        return getContinuationCause(parent);
    }

    /** Whether the delegate is a reusable holder whose claim slot a cancellation may be postponed into. */
    public final boolean isAttached() {
        return state instanceof ResultHolder;
    }

    public final boolean completeWithCause(Throwable cause) {
        return cancel(cause);
    }

    public final void dispose() {
        detachChild$kotlinx_coroutines_core();
    }
}
