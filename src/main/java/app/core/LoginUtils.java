package app.core;

import kotlin.coroutines.CoroutineContext;

/** Static holder; handleCoroutineException is {@link ExceptionHandling#handle}. */
public class LoginUtils {
    public static void handleCoroutineException(Throwable exception, CoroutineContext context) {
        ExceptionHandling.handle(exception, context);
    }
}
