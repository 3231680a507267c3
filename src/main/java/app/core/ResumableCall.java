/*
 * Acts as the continuation for a suspended emit on TransformingCollector. On resumption it stores
 * the result, sets the top bit of resumeLabel and calls emit again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends SuspendCallback {
    public Object result;
    public int resumeLabel;
    public final TransformingCollector this$0;

    public ResumableCall(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this call as a resumption, so emit can tell it apart from a fresh
        // call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
