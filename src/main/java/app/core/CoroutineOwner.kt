package app.core

/** The host of a suspend resume, re-entered by its continuation [SuspendResultHolder]. */
interface CoroutineOwner {
    suspend fun resume(value: Any?): Any?
}
