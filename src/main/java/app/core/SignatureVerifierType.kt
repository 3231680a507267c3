package app.core

/** Kotlin's lazy value: computed by the initializer on first read, then kept. */
class SignatureVerifierType(initializer: () -> Any?) : LazySerializer, Lazy<Any?> by lazy(initializer)

/** Kotlin's Lazy, as the element type of a serializer table. */
interface LazySerializer : Lazy<Any?>
