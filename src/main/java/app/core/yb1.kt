package app.core

/** The host of a suspend method g, re-entered by its continuation [ContinuationState]. */
interface yb1 {
    suspend fun g(value: Any?): Any?
}
