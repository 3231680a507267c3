package app.core;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Key under its obfuscated name. */
public interface bc0<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
