/*
 * Runs scroll sessions on a FlingController from coroutines. scrollWith hands a suspend block to
 * the controller's scroll with default priority. The tests check that isScrollInProgress is true
 * only inside a session, that scrollBy moves inputSize, and that starting a session cancels one
 * still suspended.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Scroll sessions of a scroll state: marked in progress, one at a time, a newer one cancelling the running one. */
class ScrollSessionTest {
    /**
     * Wraps the caller's continuation in PassThroughContinuation and the block in a RunnableTask.
     * It returns whatever scroll returns: either a result, or the suspension marker that makes
     * suspendCoroutineUninterceptedOrReturn suspend until the continuation completes.
     */
    private suspend fun FlingController.scrollWith(block: suspend (ScrollScopeHandle) -> Unit): Any? =
        suspendCoroutineUninterceptedOrReturn { caller ->
            val continuation = PassThroughContinuation(caller)
            @Suppress("UNCHECKED_CAST")
            val task = RunnableTask<Any?, Any?, Any?> { scope, c ->
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(scope, c as Continuation<Any?>)
            }
            scroll(TaskPriority.Default, task, continuation)
        }

    @Test
    fun sessionsAreMarkedAndANewerOneCancelsTheRunningOne() = runBlocking {
        // With maxSize 100, the scrolls of 30 and then 10 below are applied in full.
        val state = FlingController(0).apply { maxSize.setIntValue(100) }
        var during = false
        state.scrollWith {
            during = state.isScrollInProgress
            it.scrollBy(30f)
        }
        assertTrue(during)
        assertFalse(state.isScrollInProgress)
        assertEquals(30, state.inputSize.intValue)
        val first = async { runCatching { state.scrollWith { delay(10_000) } } }
        // Gives the first session time to start and suspend in its delay before the second one
        // begins.
        delay(50)
        state.scrollWith { it.scrollBy(10f) }
        // The suspended session fails with CancellationException, and runCatching turns that into
        // a value instead of failing the async.
        assertTrue(first.await().exceptionOrNull() is CancellationException)
        // Only the two completed sessions moved the state: 30 + 10 = 40.
        assertEquals(40, state.inputSize.intValue)
        // At 40 of 100 the flinger still reports that it can scroll forward.
        assertTrue(state.flinger.`canScrollForward$delegate`.value as Boolean)
    }
}
