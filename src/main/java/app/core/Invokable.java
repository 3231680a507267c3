package app.core;

/** Kotlin's Function1 under another name (the same interface as {@link Callback}). */
public interface Invokable extends Callback {
}
