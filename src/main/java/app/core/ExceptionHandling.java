package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** kotlinx's handleCoroutineException: the context's exception handler, else the thread's. */
public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    public static void handle(Throwable exception, CoroutineContext context) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
