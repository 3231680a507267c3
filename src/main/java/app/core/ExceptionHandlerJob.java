/*
 * Coroutine whose mode chooses error handling: mode 1 passes the throwable and this context to
 * ExceptionHandling.handle and reports it as handled, and every other mode defers to
 * BaseCoroutine.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public class ExceptionHandlerJob extends BaseCoroutine {
    public final int mode;

    public ExceptionHandlerJob(CoroutineContext parent, boolean active, int mode) {
        super(parent, active);
        this.mode = mode;
    }

    @Override
    public boolean onError(Throwable e) {
        int i = this.mode;
        if (i == 0) {
            return super.onError(e);
        }
        if (i == 1) {
            ExceptionHandling.handle(e, this.context);
            return true;
        }
        return super.onError(e);
    }
}
