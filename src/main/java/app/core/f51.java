package app.core;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 with its call named a. */
public interface f51<P, R> extends Function1<P, R> {
    R a(P value);

    @Override
    default R invoke(P value) {
        return a(value);
    }
}
