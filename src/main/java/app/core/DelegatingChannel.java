/*
 * Channel and producer scope that forwards sending, receiving, polling and iteration to a single
 * Suspender, and adds job-level behaviour on top. Cancellation closes the Suspender with the cause
 * and then runs onCancelled; completion finishes it with a null cause. invokeOnClose allows at
 * most one close handler through an atomic slot on the Suspender. If the slot is already marked
 * REGISTERING, it runs the handler immediately with the close cause.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.selects.SelectClause;

public final class DelegatingChannel
extends AbstractChannel
implements ProducingScope, ChannelIterable {
    public final Suspender delegate;

    public DelegatingChannel(CoroutineContext coroutineContext, Suspender suspender) {
        super(coroutineContext, true);
        this.delegate = suspender;
    }

    @Override
    public final Object enqueue(Continuation waiter) {
        return this.delegate.enqueueOn(waiter);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        if (this.isCancelled()) {
            return;
        }
        // A null cause is replaced by a JobCancellationException naming this channel, so this path
        // never passes null on to cancelInternal.
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(this.nameString(), null, this);
        }
        this.cancelInternal(cancellationException);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        this.delegate.close(cancellationException, true);
        this.onCancelled(cancellationException);
    }

    public final void invokeOnClose(CloseHandler closeHandler) {
        Suspender suspender = this.delegate;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Suspender.handlerUpdater;
        // First attempt: install into an empty slot. The loop retries only while the slot is still
        // null, so losing to another writer moves on to inspect what is there.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(suspender, null, closeHandler)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(suspender) == null);
        Object object;
        while (true) {
            object = atomicReferenceFieldUpdater.get(suspender);
            // REGISTERING means the slot can be claimed. Swapping it to INVOKED before invoking
            // ensures only one concurrent caller runs the handler.
            Symbol registering = HandlerStates.REGISTERING;
            if (object != registering) {
                break;
            }
            Symbol invoked = HandlerStates.INVOKED;
            // claim the registered state once and run the handler with the close cause
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(suspender, registering, invoked)) {
                    closeHandler.invoke(suspender.getCloseCause());
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(suspender) == registering);
        }
        // Any other value is either an existing handler or one that already ran, and the thrown
        // message says which.
        if (object == HandlerStates.INVOKED) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + object).toString());
    }

    @Override
    public final Object offer(Object object, Continuation continuation) {
        return this.delegate.offer(object, continuation);
    }

    @Override
    public final SelectClause getOnReceiveOrNull() {
        return this.delegate.getOnReceiveOrNull();
    }

    @Override
    public final Object sendElement(Continuation abstractSuspendLambda) {
        Suspender suspender = this.delegate;
        return Suspender.sendElement(suspender, abstractSuspendLambda);
    }

    @Override
    public final Object trySend(Object object) {
        return this.delegate.trySend(object);
    }

    @Override
    public final Object pollElement() {
        return this.delegate.pollElement();
    }

    @Override
    public final ChannelElementIterator iterator() {
        Suspender suspender = this.delegate;
        // Each call creates a fresh iterator over the shared Suspender.
        return new ChannelElementIterator(suspender);
    }

    @Override
    public final void onCancellation(Throwable th, boolean bl) {
        // Failures are reported only when close returns false and bl is not set. They go to the
        // coroutine exception handler with this channel's context.
        if (!this.delegate.close(th, false) && !bl) {
            LoginUtils.handleCoroutineException(th, this.context);
        }
    }

    @Override
    public final void complete(Object object) {
        // The completion value is ignored; the Suspender is finished with a null cause.
        this.delegate.finish(null);
    }
}
