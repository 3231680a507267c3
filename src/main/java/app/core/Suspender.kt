package app.core

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.channels.Channel

/**
 * The channel behind a producer, on kotlinx's Channel, with one close-handler slot: empty, a
 * waiting [CloseHandler], [HandlerStates.REGISTERING] once closed, [HandlerStates.INVOKED] once run.
 */
class Suspender(capacity: Int) {
    val channel: Channel<Any?> = Channel(capacity)

    @Volatile
    @JvmField
    var closeHandler: Any? = null

    @Volatile
    var closeCause: Throwable? = null
        private set

    /** Closes (or, with cancel, cancels) the channel; true when this call closed it. */
    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        val wasOpen = !channel.isClosedForSend
        if (wasOpen) closeCause = cause
        val closed = channel.close(cause) && wasOpen
        if (cancel) channel.cancel(cause as? CancellationException)
        if (closed) invokeCloseHandler()
        return closed
    }

    fun finish(cause: Throwable?) {
        close(cause, false)
    }

    private fun invokeCloseHandler() {
        while (true) {
            val handler = handlerUpdater.get(this)
            if (handler == null) {
                if (handlerUpdater.compareAndSet(this, null, HandlerStates.REGISTERING)) return
            } else if (handler is CloseHandler) {
                if (handlerUpdater.compareAndSet(this, handler, HandlerStates.INVOKED)) {
                    handler.invoke(closeCause)
                    return
                }
            } else {
                return
            }
        }
    }

    suspend fun enqueueOn(): Any? = channel.receive()

    suspend fun offer(element: Any?): Any? {
        channel.send(element)
        return Unit
    }

    fun trySend(element: Any?): Any? = channel.trySend(element)

    fun pollElement(): Any? = channel.tryReceive()

    val onReceiveOrNull get() = channel.onReceiveCatching

    companion object {
        @JvmField
        val handlerUpdater: AtomicReferenceFieldUpdater<Suspender, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Suspender::class.java, Any::class.java, "closeHandler")

        /** Receives one element or the close result (kotlinx's receiveCatching). */
        @JvmStatic
        suspend fun sendElement(suspender: Suspender): Any? = suspender.channel.receiveCatching()
    }
}
