package app.core;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its short name (click handlers). */
public interface e51<R> extends Function0<R> {
}
