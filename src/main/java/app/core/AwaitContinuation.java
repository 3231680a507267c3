/*
 * Continuation bound to a Job, used to report the reason that job stopped.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

public final class AwaitContinuation extends AbstractAwait {

    public final Job job;

    public AwaitContinuation(Continuation continuation, Job job) {
        super(1, continuation);
        this.job = job;
    }

    public final String name() {
        return "AwaitContinuation";
    }

    /**
     * Reads the job's raw state. The cause from an Incomplete state comes first, then the cause of
     * an exceptional completion. Only when neither exists does it fall back to
     * parent.getCancellationException().
     */
    public final Throwable getContinuationCause(kotlinx.coroutines.Job parent) {
        Job job = this.job;
        job.getClass();
        Object state = Job.stateUpdater.get(job);
        Throwable cause = null;
        Incomplete incomplete = state instanceof Incomplete ? (Incomplete) state : null;
        if (incomplete != null) {
            cause = incomplete.cause();
        }
        if (cause == null && (state instanceof CompletedExceptionally)) {
            return ((CompletedExceptionally) state).cause;
        }
        if (cause != null) {
            return cause;
        }
        return parent.getCancellationException();
    }
}
