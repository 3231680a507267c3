package app.core

import kotlin.coroutines.coroutineContext

class RetryCoroutine(
    private val modifiers: ModifierSource,
    private val kind: Int
) {

    suspend operator fun invoke(scope: ActionScope) {
        if (kind == 0) {
            // Up to 10 attempts; waits after every failed one
            for (i in 0..9) {
                // A false result from tryActivate still counts as success here; only a thrown
                // error leads to another attempt.
                val ok = attempt().isSuccess
                if (ok) return
                pause()
            }
        } else {
            // Up to 5 attempts; waits before each one, a thrown error counts as false
            for (i in 0..4) {
                pause()
                val ok = attempt().getOrDefault(false)
                if (ok) return
            }
        }
    }

    /**
     * Any throwable becomes a failed Result instead of escaping the loop.
     */
    private suspend fun attempt(): Result<Boolean> =
        try {
            Result.success(modifiers.tryActivate())
        } catch (t: Throwable) {
            Result.failure(t)
        }

    private suspend fun pause() =
        frameClockOf(coroutineContext).awaitFrame(FrameCallback(25))
}
