package app.core;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 (obfuscated e51). */
public interface e51<R> extends Function0<R> {
}
