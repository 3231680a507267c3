package app.core;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext under its obfuscated name. */
public interface cc0 extends CoroutineContext {
}
