package app.core

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateHoldersTest {
    @Test
    fun updateStateSetsOrComparesAndViewsFollow() = runBlocking {
        val state = StateFactory.create("idle")
        val view = CommonUtils.completed(state)
        assertTrue(state.updateState(null, "loading"))
        assertFalse(state.updateState("idle", "ready"))
        assertTrue(state.updateState("loading", "ready"))
        assertEquals("ready", view.value)
        val combined = CombinedFlow(view, ResultFlow(2, "!"), { a: Any?, b: Any?, _: Any? -> "$a$b" })
        assertEquals("ready!", combined.first())
        assertEquals(listOf(listOf(1, 2), listOf(3)), ResultFlow(2, ListsKt.chunk(2, listOf(1, 2, 3))).toList().single())
    }

    @Test
    fun viewModelJobsRunOnMainAndStopWhenCleared() {
        val model = object : ViewModelBase() {}
        var ranOn: Thread? = null
        val job = CoroutineBuilders.launch(ViewModelScopes.scopeOf(model), null, suspendBlock { ranOn = Thread.currentThread(); awaitCancellation() }, 3)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper().thread, ranOn)
        model.clear()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(job.isCancelled)
    }

    @Suppress("UNCHECKED_CAST")
    private fun suspendBlock(body: suspend CoroutineScope.() -> Unit) = body as Function2<Any?, Any?, Any?>
}
