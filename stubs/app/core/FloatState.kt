package app.core

import kotlin.coroutines.coroutineContext

/**
 * Stands in for Compose's Animatable<Float>: a float whose value moves toward a target frame by
 * frame (linearly over the duration); reading it in composition recomposes as it moves.
 */
class FloatState(initial: Float) {
    private val state = SnapshotMutableState(initial)

    val value: Float
        get() = state.value as Float

    suspend fun snapTo(target: Float) {
        state.setValue(target)
    }

    /** Moves to target over durationMillis, one step per frame of the coroutine's frame clock. */
    suspend fun animateTo(target: Float, durationMillis: Int = 300) {
        val start = value
        val clock = frameClockOf(coroutineContext)
        var elapsed = 0L
        while (elapsed < durationMillis) {
            clock.awaitFrame(FrameCallback(25))
            elapsed += 16
            val fraction = minOf(1f, elapsed / durationMillis.toFloat())
            state.setValue(start + (target - start) * fraction)
        }
    }
}
