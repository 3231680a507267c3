/*
 * Calls library internals through the entry points their callers use: slot-table flushing, player
 * icon presets, a flow collector that transforms emissions, press and drag gesture helpers, the
 * recomposer frame loop and its failure cleanup, and text state savers. Gesture tests build a
 * Session from a Timing that gives a movement threshold and a timeout. They seed or send pointer
 * Snapshots before calling the helper. Compose tests render through Composition.setContent and
 * look up nodes by text.
 */
package app.core

import androidx.compose.runtime.Composer
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** First-commit library pieces (recomposer loop, gesture helpers, text savers, flow collectors, slot changes) run by their callers. */
@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    @Test
    fun endOfMovedContentClosesItsGroupsAndLeavesItsNodes() {
        val slots = HmWriter()
        var ups = 0
        slots.startGroup(false)
        slots.startGroup(true)
        slots.startGroup(false)
        // Three nested groups are open when the stage runs. It closes all of them, leaving
        // current() at -1, and calls the TextSink once.
        FlushingStage.DEFAULT.run(GlobalContext(), TextSink { ups++ }, slots, object : LayoutToken {})
        assertEquals(-1, slots.current())
        assertEquals(1, ups)
    }

    @Test
    fun playerPresetsComposeThePlayerIcons() {
        val screen = Composition.setContent { composer, _ ->
            PlayerPresets.primaryPreset.invoke(composer, 0)
            PlayerPresets.secondaryPreset.invoke(composer, 0)
        }
        assertNotNull(screen.find("PLAY"))
        assertNotNull(screen.find("PAUSE"))
    }

    @Test
    fun collectorMapsWholeListsTheFirstThirtyOrASpan() = runBlocking {
        val out = mutableListOf<Any?>()
        val next = FlowCollector<Any?> { out.add(it) }
        TransformingCollector(next, { (it as Int) * 10 }, 0).emit(listOf(1, 2))
        // Mode 2 keeps only the first thirty of the forty items before mapping, so out[1] is 10
        // through 300.
        TransformingCollector(next, { (it as Int) * 10 }, 2).emit((1..40).toList())
        // A null emission passes through mode 3 as null.
        TransformingCollector(next, { it }, 3).emit(null)
        assertEquals(listOf(10, 20), out[0])
        assertEquals((1..30).map { it * 10 }, out[1])
        assertNull(out[2])
        // Mode 3 turns a Reading into a Long. A reading 60 000 ms ahead comes out between 59 000
        // and 60 000, the time left from now less what the test itself spends.
        TransformingCollector(next, { it }, 3).emit(Reading(System.currentTimeMillis() + 60_000))
        assertTrue((out[3] as Long) in 59_000..60_000)
    }

    @Test
    fun pressRunsOnPressThenTakesTheOutcomeOnlyWhenItArrives() = runBlocking {
        val press = SnapshotMutableState("pressed")
        val seen = mutableListOf<Any?>()
        val up = CompletableDeferred<Position?>()
        val source = object : Source {
            override suspend fun awaitOutcome() = up.await()
        }
        val gesture = launch {
            // The lambda records the position it is given, then the value of its receiver, so seen
            // shows both what onPress receives and the press state at that moment.
            syncRefreshLambda(object : ActionScope, CoroutineScope by this {}, press, { seen.add(it); seen.add(value) }, source, Position(5L))
        }
        // Three yields let the gesture run onPress and suspend in awaitOutcome. At that point the
        // state still reads pressed.
        repeat(3) { yield() }
        assertEquals(listOf(Position(5L), "pressed"), seen)
        assertEquals("pressed", press.value)
        // A null outcome lets the helper finish, and it leaves the press state null.
        up.complete(null)
        gesture.join()
        assertNull(press.value)
    }

    @Test
    fun dragEventsReachTheNodeFromStartToStopOrCancel() = runBlocking {
        val seen = mutableListOf<Any?>()
        val session = Session(timing(0f, 0L)) { seen.add(it) }
        val listener = launch { StateCollectorContinuation(session).invoke(object : ActionScope, CoroutineScope by this {}) }
        val start = StartResult(Position(0L))
        val move = ErrorResult(Position(1L))
        val stop = PendingResult(Position(2L))
        val events = session.suspender!!
        // The leading move, sent before any start, never reaches the node. The events after it are
        // forwarded in order, and the completed result arrives as null, making five entries.
        listOf(move, start, move, stop, start, CompletedResult()).forEach(events::send)
        while (seen.size < 5) yield()
        assertEquals(listOf(start, move, stop, start, null), seen)
        listener.cancel()
        // Without an event source the listener ends instead of spinning.
        session.suspender = null
        val idle = thread { runBlocking { StateCollectorContinuation(session).invoke(object : ActionScope, CoroutineScope by this {}) } }
        // The join is bounded, so a listener that keeps running fails the assertion instead of
        // hanging the test.
        idle.join(5_000)
        assertFalse(idle.isAlive)
    }

    @Test
    fun dragFollowsThePointerUntilItLifts() = runBlocking {
        val session = Session(timing(5f, 0L)) {}
        session.owner.lastSnapshot = Snapshot(listOf(pointer(1, true, true, 0f, 0f)))
        session.send(Snapshot(listOf(pointer(1, true, true, 3f, 0f))))
        session.send(Snapshot(listOf(pointer(1, true, true, 7f, 0f))))
        session.send(Snapshot(listOf(pointer(1, false, true, 7f, 7f))))
        val moves = mutableListOf<Entry>()
        // Two moves are reported for the three snapshots sent, and the call returns true. A second
        // call finds nothing more to follow and returns false.
        assertTrue(forEachItem(session, 1L, Callback { moves.add(it) }))
        assertEquals(2, moves.size)
        assertFalse(forEachItem(session, 1L, Callback { moves.add(it) }))
        // The scale for a threshold of 5 and a count of 2 is checked against the literal product.
        assertEquals(0.125f * 5 / 18, scaleFor(timing(5f, 0L), 2), 1e-6f)
        session.send(Snapshot(listOf(pointer(1, true, true, 10f, 0f))))
        session.send(Snapshot(listOf(pointer(1, false, true, 10f, 0f))))
        assertTrue(pollUntilReady(session, pointer(1, true, false, 7f, 0f), Request.Main))
    }

    @Test
    fun longPressIsTheHeldPointerAtTimeoutAndNullWhenLiftedEarly() = runBlocking {
        val session = Session(timing(5f, 100L)) {}
        val down = pointer(1, true, false, 0f, 0f)
        session.owner.lastSnapshot = Snapshot(listOf(down))
        val moved = pointer(1, true, true, 1f, 0f)
        session.send(Snapshot(listOf(moved)))
        // While the pointer is still down, findItemOrNull hands back the same entry object from
        // the latest snapshot. After the lift it returns null.
        assertSame(moved, findItemOrNull(session, 1L))
        session.send(Snapshot(listOf(pointer(1, false, true, 1f, 0f))))
        assertNull(findItemOrNull(session, 1L))
        session.closed = true
        // Once the session is closed, polling gives up and returns false.
        assertFalse(pollUntilReady(session, down, Request.Main))
    }

    @Test
    fun recomposerLoopRecomposesAScheduledCompositionOnItsFrame() = runBlocking {
        val host = SyncHost()
        val count = SnapshotMutableState(0)
        val screen = Composition.setContent { composer, _ ->
            ComposeNodes.node(composer as Composer, 1, "Text", EmptyModifier.INSTANCE, "n=${count.value}", null)
            Unit
        }
        screen.recomposer = host
        val loop = launch { PendingSyncContinuation(host).invoke(object : ActionScope, CoroutineScope by this {}, FrameClock()) }
        count.setValue(1)
        // Polls every 5 ms until the frame loop has recomposed the text. Afterwards the host has
        // nothing pending.
        while (screen.find("n=1") == null) delay(5)
        assertFalse(host.hasPending())
        loop.cancel()
    }

    @Test
    fun failedFrameAbandonsTheCompositionsItHeldAndReleasesTheApplied() {
        val host = SyncHost()
        val released = mutableListOf<Disposable>()
        // Each owner records dispose in its flag and release by adding itself to released.
        fun owner() = object : Disposable {
            override var disposed = false

            override fun onRead(scope: DerivedStateObserver, key: Any?): ObserverResult? = null

            override fun dispose() {
                disposed = true
            }

            override fun release() {
                released += this
            }
        }
        val failing = List(10) { owner() }
        val applied = List(2) { owner() }
        val slotsA = ControlMap().apply { failing.forEach { add(it) } }
        val slotsB = ControlMap().apply { applied.forEach { add(it) } }
        val dirty = mutableListOf<Any>("queued")
        // The ten compositions in slotsA and the one in the fourth argument make eleven failures,
        // and each failing one is disposed. The two in slotsB are released, the dirty list is
        // emptied and slotsA loses its entries.
        PendingSyncContinuation.clearAll(host, dirty, mutableListOf(), mutableListOf(owner()), slotsA, slotsB, ControlMap(), ControlMap())
        assertTrue(failing.all { it.disposed })
        assertEquals(11, host.failed.size)
        assertEquals(applied.toSet(), released.toSet())
        assertTrue(dirty.isEmpty())
        assertFalse(failing[0] in slotsA)
    }

    @Test
    fun textSaversRestoreWhatTheySaved() {
        val span = SpanAttributes().apply {
            color = ColorHolder { 0xff00ff00L }
            fontSize = 14L
            shadow = ShadowStyle(700)
            decoration = TextDecorationStyle(1)
            sizeHolder = FontSizeHolder(0.5f)
            baselineShift = BaselineShiftHolder(1.5f, 0.25f)
            locale = LocaleStyle(2)
            geometry = TextGeometry(5L, 0x7fc000007fc00000L, 3f)
        }
        val text = StyledText("Live TV").apply {
            spanStyles = arrayListOf(StyleRange(span, 0, 4), StyleRange(UrlAnnotation("http://x", LinkStyles(span)), 5, 7))
        }
        val saved = Converters.resolveOrFalse(text, Converters.fadeSpec, null)
        val restored = Converters.fadeSpec.restore.invoke(saved) as StyledText
        assertEquals("Live TV", restored.text)
        // Saving the restored text again must give an equal value, so every span attribute,
        // including the styles nested in the link annotation, survives the round trip.
        assertEquals(saved, Converters.resolveOrFalse(restored, Converters.fadeSpec, null))
        val link = (restored.spanStyles[1] as StyleRange).item as UrlAnnotation
        assertEquals(700, (link.styles.style as SpanAttributes).shadow.value)
        assertEquals(0x7fc000007fc00000L, (link.styles.style as SpanAttributes).geometry.packedOffset)
        assertEquals(false, Converters.resolveOrFalse(null, Converters.fadeSpec, null))
        // A text without spans restores with null spanStyles.
        assertNull((Converters.fadeSpec.restore.invoke(Converters.fadeSpec.save.invoke(StyledText("plain"))) as StyledText).spanStyles)
        // A Long holding 3 in its high 32 bits and 9 in its low 32 bits must round-trip unchanged.
        val range = (3L shl 32) or 9L
        assertEquals(range, Converters.strokeSpec.restore.invoke(Converters.strokeSpec.save.invoke(range)))
        val locales = PlatformLocaleList(listOf(PlatformLocale(Locale("ar")), PlatformLocale(Locale.US)))
        // The locale list keeps its order through saving and restoring.
        assertEquals("[ar, en-US]", (Converters.dashSpec.restore.invoke(Converters.dashSpec.save.invoke(locales)) as PlatformLocaleList).locales.toString())
    }

    /**
     * Builds a Timing with a fixed threshold and timeout.
     */
    private fun timing(slop: Float, timeout: Long) = object : Timing {
        override fun threshold() = slop

        override fun timeout() = timeout
    }

    /**
     * Builds a pointer Entry that moves only along x, packing the current and previous x with y
     * fixed at 0.
     */
    private fun pointer(id: Long, pressed: Boolean, wasPressed: Boolean, x: Float, previousX: Float) =
        Entry(id, 1, pressed, wasPressed, Offsets.pack(x, 0f), Offsets.pack(previousX, 0f))
}
