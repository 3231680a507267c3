package app.core

/** Kotlin's lazy value: computed by the initializer on first read, then kept. */
class SignatureVerifierType(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
