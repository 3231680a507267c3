package app.core;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * The app's coroutine job on kotlinx's AbstractCoroutine: a cancel without a cause names this job
 * in a {@link JobCancellationException}.
 */
public abstract class JobSupport extends AbstractCoroutine<Object> implements CancellableTask {
    public final CoroutineContext context;

    public JobSupport(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
        this.context = getContext();
    }

    @Override
    public void cancel(CancellationException cause) {
        super.cancel(cause != null ? cause : new JobCancellationException(cancellationExceptionMessage(), null, this));
    }
}
