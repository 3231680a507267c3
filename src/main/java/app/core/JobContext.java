package app.core;

import kotlin.coroutines.CoroutineContext;

/** kotlinx's CoroutineContext as the three-argument cancellation handler receives it. */
public interface JobContext extends CoroutineContext {
}
