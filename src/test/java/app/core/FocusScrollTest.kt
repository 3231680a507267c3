/*
 * Runs the scroll-and-focus continuation, the focus retry and a float animation directly inside
 * runBlocking. The test coroutine is wrapped as an ActionScope so the suspending invoke methods
 * can be called without a screen of their own. Positions are in the list's pixel units.
 */
package app.core

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bringing a list item into view and focusing it, and retrying focus a bounded number of times. */
@RunWith(RobolectricTestRunner::class)
class FocusScrollTest {
    @Test
    fun itemBelowTheViewportIsScrolledToTheEndAndFocused() = runBlocking {
        val list = ScrollableList().apply { itemCount = 50; itemSize = 100; viewportSize = 500 }
        val requester = ModifierSource()
        val screen = Composition.setContent { composer, _ ->
            ComposeNodes.node(composer as Composer, 1, "Item", EmptyModifier.INSTANCE.c(ModifierElement("focusRequester", requester)), "item 20", null)
            Unit
        }
        val scope = object : ActionScope, CoroutineScope by this {}
        LazyListScrollContinuation(20, list, requester).invoke(scope)
        // Item 20 spans 2000 to 2100, so bringing its end into a 500-tall viewport needs an offset
        // of 1600, which is item 16 at offset 0.
        assertEquals(16, list.firstVisibleItemIndex)
        assertSame(screen.find("item 20"), screen.focused())
        list.firstVisibleItemScrollOffset = 30
        // Item 16 is already first but 30 units hidden, so it is scrolled back until it is fully
        // shown at offset 0.
        LazyListScrollContinuation(16, list, requester).invoke(scope)
        assertEquals(0, list.firstVisibleItemScrollOffset)
        list.viewportSize = 450
        // With a 450-tall viewport the end of item 20 needs an offset of 1650, which is item 16
        // plus 50.
        LazyListScrollContinuation(20, list, requester).invoke(scope)
        assertEquals(50, list.firstVisibleItemScrollOffset)
    }

    @Test
    fun focusRetryGivesUpOnADetachedRequester() = runBlocking {
        val scope = object : ActionScope, CoroutineScope by this {}
        val started = System.nanoTime()
        RetryCoroutine(ModifierSource(), 1).invoke(scope)
        // The detached requester never takes focus, so the run must last at least five waits of 16
        // ms, 80 ms in all, before it gives up.
        assert(System.nanoTime() - started >= 5 * 16_000_000L)
        assertNull(Composition.setContent { _, _ -> Unit }.focused())
    }

    @Test
    fun animatedFloatPassesThroughAndEndsOnItsTarget() = runBlocking {
        val alpha = FloatState(0f)
        val seen = mutableListOf<Float>()
        val job = launch { alpha.animateTo(1f, 160) }
        // Sampling every 20 ms over a 160 ms animation gives several readings, so at least one
        // should fall strictly between 0 and 1.
        while (job.isActive) {
            seen += alpha.value
            delay(20)
        }
        assertEquals(1f, alpha.value)
        assert(seen.any { it > 0f && it < 1f })
        alpha.snapTo(0.5f)
        assertEquals(0.5f, alpha.value)
    }
}
