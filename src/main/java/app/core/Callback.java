package app.core;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1, implemented through invoke. */
public interface Callback<P, R> extends Function1<P, R> {
    @Override
    R invoke(P value);
}
