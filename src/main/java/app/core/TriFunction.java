package app.core;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3, implemented through invoke. */
public interface TriFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    @Override
    R invoke(P1 first, P2 second, P3 third);
}
