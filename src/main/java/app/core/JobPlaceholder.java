package app.core;

import kotlinx.coroutines.NonCancellable;

/** kotlinx's NonCancellable, shown where a cancellation names no job. */
public final class JobPlaceholder {
    public static final NonCancellable INSTANCE = NonCancellable.INSTANCE;

    private JobPlaceholder() {
    }
}
