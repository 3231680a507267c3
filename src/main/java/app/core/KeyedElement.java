package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * An element that carries its coroutine context key, read through getKey.
 */
public interface KeyedElement extends CoroutineContext {
   CoroutineContext.Key getKey();
}
