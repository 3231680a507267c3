package app.core;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's CoroutineContext.Key under its short name. */
public interface bc0 extends CoroutineContext.Key {
}
