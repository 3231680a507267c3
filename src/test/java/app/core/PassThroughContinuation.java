package app.core;

import kotlin.coroutines.Continuation;

/** A Java-side continuation, as the code's own callers pass to scroll: it completes with the result. */
final class PassThroughContinuation extends SuspendCallback {
    PassThroughContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return result;
    }
}
