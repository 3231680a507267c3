package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A Java-written continuation on Kotlin's own machinery: Kotlin suspend functions resume it, and
 * it re-enters its suspend method from invokeSuspend.
 */
public abstract class SuspendCallback extends ContinuationImpl {
    public SuspendCallback(Continuation completion) {
        super(completion);
    }

    public SuspendCallback(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
