package app.core;

import kotlin.coroutines.CoroutineContext;

/** Makes a scope over a context, as kotlinx's CoroutineScope(context) does when it holds a job. */
public final class ScopeFactory {
    private ScopeFactory() {}

    public static TaskScope create(CoroutineContext context) {
        return () -> context;
    }
}
