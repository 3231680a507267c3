package app.core;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3 with its call named h. */
public interface k51<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R h(P1 first, P2 second, P3 third);

    @Override
    default R invoke(P1 first, P2 second, P3 third) {
        return h(first, second, third);
    }
}
