package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

/** Stands in for Compose's MonotonicFrameClock: a frame every 16 ms of the coroutine's clock. */
class FrameClock {
    /** Waits for the next frame and hands its time (ns) to the callback. */
    suspend fun awaitFrame(callback: FrameCallback): Any? {
        delay(16)
        return callback.invoke(System.nanoTime())
    }
}

/** The frame clock of a coroutine context. */
fun frameClockOf(context: CoroutineContext): FrameClock = FrameClock()

/** A frame lambda (R8 group kind 25): it takes the frame time as it comes. */
class FrameCallback(private val kind: Int) {
    fun invoke(frameTimeNanos: Long): Any? = frameTimeNanos
}
