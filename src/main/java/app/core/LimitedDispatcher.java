/*
 * Sends every coroutine dispatch to the executor field through TaskScheduler.submit. Normal
 * dispatches pass 6 and yields pass 2. The field is read on each call.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public abstract class LimitedDispatcher extends TaskDispatcher {
    public TaskScheduler executor;

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        TaskScheduler.submit(this.executor, runnable, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        TaskScheduler.submit(this.executor, runnable, 2);
    }
}
