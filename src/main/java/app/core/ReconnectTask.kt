package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * One reconnect attempt: waits the linear backoff (1 s per attempt so far), then loads the item
 * into the engine again, VOD from resumeAtMs, and plays. The attempt count is kept, so
 * shouldRetry can stop after the last one.
 */
class ReconnectTask(
    private val controller: MediaPlayerController,
    private val spec: ChannelUpdate,
    private val resumeAtMs: Long,
    private val error: PlaybackError,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::reconnect.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun reconnect() {
        delay(maxOf(1, controller.retryCount) * 1000L)
        val player = controller.player
        player.setMediaItem(PlayableItem.fromUri(spec.url))
        if (spec.kind == ContentKind.VOD && resumeAtMs > 0) {
            player.seekTo(5, resumeAtMs)
        }
        player.prepare()
        player.updatePlayWhenReady(1, true)
    }
}
