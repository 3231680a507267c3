package app.core;

/** Kotlin's CoroutineContext under its short name. */
public interface cc0 extends kotlin.coroutines.CoroutineContext {
}
