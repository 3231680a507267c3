package app.core;

/** Kotlin's Lazy. */
public interface SignatureVerifierType<T> extends kotlin.Lazy<T> {
}
