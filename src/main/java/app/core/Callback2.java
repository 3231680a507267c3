package app.core;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2; {@link j51} and {@link RunnableTask} are ones. */
public interface Callback2<P1, P2, R> extends Function2<P1, P2, R> {
}
