/*
 * Routes JobSupport's handleJobException through the overridable onError. onError by default calls
 * the superclass handling, so a subclass that leaves it alone keeps JobSupport's result.
 * initParentJob is always true.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

/** A launched coroutine; onError is kotlinx's handleJobException hook. */
public abstract class BaseCoroutine extends JobSupport {
    public BaseCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public boolean onError(Throwable e) {
        return super.handleJobException(e);
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return onError(exception);
    }
}
