/*
 * Turns JobSupport's protected hooks into the public abstract methods a channel-owning coroutine
 * implements. Cancellation and completion reach the subclass through onCancellation, complete and
 * the CancellationException overload of cancelInternal. onCancelled(CancellationException) cancels
 * the coroutine itself. The remaining abstract methods are the channel's send, receive, poll and
 * iteration operations, which subclasses supply. initParentJob is passed through, and the third
 * JobSupport argument is always true.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.selects.SelectClause;

/**
 * A coroutine that owns a channel (kotlinx's ChannelCoroutine): onCancelled(cause) cancels the job,
 * onCancellation and complete are kotlinx's cancelled and completed hooks.
 */
public abstract class AbstractChannel extends JobSupport {
    public AbstractChannel(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob, true);
    }

    public final String nameString() {
        return nameString$kotlinx_coroutines_core();
    }

    public final void onCancelled(CancellationException cause) {
        cancelCoroutine(cause);
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        // The abstract overload always receives a CancellationException. A cause that already is
        // one passes unchanged. Any other Throwable is wrapped in a JobCancellationException that
        // carries this job's cancellation message, the original cause and this job.
        cancelInternal(cause instanceof CancellationException ? (CancellationException) cause : new JobCancellationException(cancellationExceptionMessage(), cause, this));
    }

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        onCancellation(cause, handled);
    }

    @Override
    protected final void onCompleted(Object value) {
        complete(value);
    }

    public abstract void cancelInternal(CancellationException cause);

    public abstract Object enqueue(Continuation continuation);

    public abstract Object offer(Object element, Continuation continuation);

    public abstract SelectClause getOnReceiveOrNull();

    public abstract Object sendElement(Continuation continuation);

    public abstract Object trySend(Object element);

    public abstract Object pollElement();

    public abstract ChannelElementIterator iterator();

    public abstract void onCancellation(Throwable cause, boolean handled);

    public abstract void complete(Object value);
}
