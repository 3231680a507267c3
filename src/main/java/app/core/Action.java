package app.core;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0. */
public interface Action<R> extends Function0<R> {
}
