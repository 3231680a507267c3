package app.core;

import kotlin.jvm.functions.Function4;

/** Kotlin's Function4. */
public interface QuadCallback<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
