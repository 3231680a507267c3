/*
 * Checks coroutine helpers: a job builder, a producer that writes to a channel, a dispatcher with
 * its own workers, a continuation wrapper, two chained sequences and a flow that pads short lists.
 * Each test runs under runBlocking or on Unconfined or startCoroutine. That way a result can be
 * asserted right after the call that caused it. Failures use IOException so they can be told apart
 * from cancellation.
 */
package app.core

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class CoroutineJobsTest {
    /**
     * A suspend lambda with a receiver can be called as a Function2 taking the receiver and a
     * continuation, which is the untyped form the builders take.
     */
    @Suppress("UNCHECKED_CAST")
    private fun block(body: suspend CoroutineScope.() -> Unit) = body as Function2<Any?, Any?, Any?>

    @Test
    fun cancelledLaunchNamesItsJob() = runBlocking {
        val job = CoroutineBuilders.launch(this, null, block { awaitCancellation() }, 1)
        // yield lets the launched body start and reach awaitCancellation before the job is
        // cancelled.
        yield()
        // With a null cause, the job creates its own JobCancellationException that points back to
        // itself.
        job.cancel(null)
        job.join()
        val cause = job.cancellationException as JobCancellationException
        assertSame(job, cause.job)
        assertTrue(job.isCancelled)
        // A new exception with the same message, a null cause and the same job compares equal to
        // the stored one.
        assertEquals(cause, JobCancellationException(cause.message, null, job))
    }

    @Test
    fun failedLaunchReachesTheHandler() {
        var handled: Throwable? = null
        // Unconfined runs the body inside the launch call, so the handler has already run when
        // launch returns.
        val scope = CoroutineScope(Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> handled = e })
        val job = CoroutineBuilders.launch(scope, null, block { throw IOException("offline") }, 1)
        assertEquals("offline", handled!!.message)
        assertTrue(job.isCancelled)
    }

    @Test
    fun producerFailureClosesItsChannel() = runBlocking {
        val producer = DelegatingChannel(EmptyCoroutineContext, Suspender(8))
        // The body sends one element and then fails, which closes the channel with that
        // IOException.
        producer.start(CoroutineStart.DEFAULT, producer) {
            producer.offer("first")
            throw IOException("feed lost")
        }
        val channel = producer.delegate.channel
        // The element sent before the failure is still received first; the next receive reports
        // the failure as the close cause.
        assertEquals("first", channel.receive())
        assertEquals("feed lost", channel.receiveCatching().exceptionOrNull()!!.message)
        var closedWith: Throwable? = null
        // The channel is already closed, so the handler runs at once with the cause.
        producer.invokeOnClose { closedWith = it }
        assertEquals("feed lost", closedWith!!.message)
        try {
            // A second close handler is rejected with IllegalStateException.
            producer.invokeOnClose { }
            fail()
        } catch (expected: IllegalStateException) {
        }
    }

    @Test
    fun cancelledProducerCancelsItsChannel() = runBlocking {
        val producer = DelegatingChannel(EmptyCoroutineContext, Suspender(8))
        var closedWith: Throwable? = null
        // Registered before start, this handler runs on cancel, and its cause names the producer.
        producer.invokeOnClose { closedWith = it }
        producer.start(CoroutineStart.DEFAULT, producer) { awaitCancellation() }
        producer.cancel(null)
        assertSame(producer, (closedWith as JobCancellationException).job)
        assertTrue(producer.isCancelled)
        assertTrue(producer.delegate.channel.isClosedForReceive)
    }

    @Test
    fun limitedDispatcherRunsOnItsWorkers() = runBlocking {
        val dispatcher = object : LimitedDispatcher() {}
        dispatcher.executor = TaskScheduler(1, 2, "limited")
        val threads = withContext(dispatcher) {
            val before = Thread.currentThread().name
            // yield dispatches the block again, so the thread after resuming is checked as well as
            // the first one.
            yield()
            listOf(before, Thread.currentThread().name)
        }
        threads.forEach { assertTrue(it, it.startsWith("limited")) }
    }

    @Test
    fun javaContinuationResumesAfterKotlinSuspension() {
        var outcome: Result<Any?>? = null
        val caller = Continuation<Any?>(EmptyCoroutineContext) { outcome = it }
        var pending: Continuation<String>? = null
        val call: suspend () -> String = { suspendCoroutine { pending = it } }
        // The call suspends, so the wrapped caller has no outcome until pending is resumed.
        call.startCoroutine(NonNullTransform(caller, EmptyCoroutineContext))
        assertEquals(null, outcome)
        pending!!.resume("page 2")
        assertEquals("page 2", outcome!!.getOrThrow())

        val failing: suspend () -> String = { throw IOException("no page") }
        // A thrown exception reaches the caller as a failed Result.
        failing.startCoroutine(NonNullTransform(caller, EmptyCoroutineContext))
        assertEquals("no page", outcome!!.exceptionOrNull()!!.message)
    }

    @Test
    fun iteratorsFilterInsideTakeWhile() {
        // Going by the results, upstream yields 1, null and 2 and stops at the 0, so 3 is never
        // reached. The outer sequence then drops the element its predicate matches, the null,
        // which leaves [1, 2].
        val upstream = FilterSource(sequenceOf(1, null, 2, 0, 3)) { it != 0 }
        val notNull = PredicateSequence(upstream) { it: Any? -> it == null }
        assertEquals(listOf(1, 2), notNull.toList())
        // The first element 0 ends the source, so hasNext is false and next throws
        // NoSuchElementException.
        val none = FilterSource(sequenceOf(0, 1)) { it != 0 }.iterator()
        assertFalse(none.hasNext())
        try {
            none.next()
            fail()
        } catch (expected: NoSuchElementException) {
        }
    }

    @Test
    fun shortRowListsArePaddedFromTheFallback() = runBlocking {
        val fallback = object : Action<Any?> {
            override fun invoke(): Any? = flowOf(listOf(9, 8, 7))
        }
        val sortKey = object : Marker {}
        // Three items in chunks of 2 are padded with the fallback's 9, 8, 7, giving 1, 2, 3, 9, 8,
        // 7 in pairs, emitted once as a single list.
        val padded = flow { listChunkLambda(this, listOf(1, 2, 3), 2, sortKey, fallback) }.toList()
        assertEquals(listOf(listOf(listOf(1, 2), listOf(3, 9), listOf(8, 7))), padded)
        // Ten items give five full pairs and take nothing from the fallback.
        val many = flow { listChunkLambda(this, (1..10).toList(), 2, sortKey, fallback) }.toList()
        assertEquals(listOf((1..10).chunked(2)), many)
    }
}
