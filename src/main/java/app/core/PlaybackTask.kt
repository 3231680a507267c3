package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The controller's coroutine for a played item. Mode 0 (after play) republishes the playing
 * snapshot every second while the engine is ready, so the position moves. Mode 1 (after giving up)
 * waits for a lost network to come back, then plays the item again from its resume point.
 */
class PlaybackTask(
    private val controller: MediaPlayerController,
    private val spec: ChannelUpdate,
    completion: Continuation<*>?,
    private val mode: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (if (mode == 0) ::watch else ::replayWhenOnline).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun watch() {
        while (true) {
            val player = controller.player
            if (player.playbackState() == PlayerEngine.STATE_READY) {
                controller.eventState.update(null, MediaPlayerController.createPlaybackInfo(controller, spec, player))
            }
            delay(1000)
        }
    }

    private suspend fun replayWhenOnline() {
        if (controller.networkMonitor.isOnline()) {
            return
        }
        while (!controller.networkMonitor.isOnline()) {
            delay(2000)
        }
        controller.play(controller.withResumePosition(spec))
    }
}
