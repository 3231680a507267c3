/*
 * Dispatched task that, on exceptional completion, either cancels or resumes a
 * CancellableContinuation depending on kind. For kind 0 it derives the cancellation cause from the
 * job and tries to publish that cause into the continuation's ResultHolder with compare-and-set.
 * If that does not settle the result, it completes the continuation with the cause. shouldCancel
 * returns true only for kind 0, so the same selector governs both methods.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.Symbol;

public final class ContinuationTask
extends DispatchedTask {
    // 0: cancels the continuation; otherwise resumes it with Unit
    public final int kind;
    public final CancellableContinuation continuation;

    public ContinuationTask(CancellableContinuation cancellableContinuation, int kind) {
        super();
        this.kind = kind;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void completeExceptionally(Throwable th) {
        // Any non-zero kind ignores th and resumes normally with Unit.
        switch (this.kind) {
            default: {
                this.continuation.resume(Unit.INSTANCE);
                return;
            }
            case 0: 
        }
        JobSupport job = this.getJob();
        CancellableContinuation cancellableContinuation = this.continuation;
        Throwable throwable = cancellableContinuation.getContinuationCause(job);
        // Only an attached continuation has a ResultHolder state to race on; otherwise the code
        // goes straight to completing with the cause.
        if (cancellableContinuation.isAttached()) {
            ResultHolder resultHolder = (ResultHolder)cancellableContinuation.state;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ResultHolder.resultUpdater;
            loop:
            while (true) {
                Object object = atomicReferenceFieldUpdater.get(resultHolder);
                Symbol symbol = ComposeLayoutMeasurer.UNDECIDED;
                // Result still undecided: store the cause and stop. The inner loop retries only
                // failed CAS attempts where the value is unchanged; if the value changed, the
                // outer loop rereads it.
                if (Intrinsics.areEqual(object, symbol)) {
                    do {
                        if (atomicReferenceFieldUpdater.compareAndSet(resultHolder, symbol, throwable)) return;
                    } while (atomicReferenceFieldUpdater.get(resultHolder) == symbol);
                    continue;
                }
                // A throwable is already stored, so this cancellation returns without completing
                // again.
                if (object instanceof Throwable) {
                    return;
                }
                // Any other value is swapped for null, and the code then falls through to
                // completeWithCause.
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(resultHolder, object, null)) break loop;
                } while (atomicReferenceFieldUpdater.get(resultHolder) == object);
            }
        }
        cancellableContinuation.completeWithCause(throwable);
        if (cancellableContinuation.isAttached()) return;
        cancellableContinuation.dispose();
    }

    @Override
    public final boolean shouldCancel() {
        switch (this.kind) {
            default: {
                return false;
            }
            case 0: 
        }
        return true;
    }
}
