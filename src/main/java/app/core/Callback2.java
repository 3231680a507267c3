package app.core;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2; {@link RunnableTask} is one. */
public interface Callback2<P1, P2, R> extends Function2<P1, P2, R> {
}
