package app.core

import kotlin.math.hypot
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

// Stands in for Compose foundation's drag gesture node: its pointer input scope (pointer events in)
// and its drag event channel, drag callbacks and drag mutex (drag events out).

/**
 * One gesture node's session: [send] queues pointer snapshots that awaitSnapshot hands out in order;
 * [suspender] carries drag events to the node's listener, which [onDrag] stands for (a null event is
 * a cancelled drag).
 */
class Session(private val timing: Timing, private val onDrag: (Any?) -> Unit) {
    val owner = SessionOwner()
    var closed = false
    var suspender: DragEvents? = DragEvents()
    val inputMutex = InputMutex(Callback<Any?, Any?> { onDrag(it) })
    private val snapshots = Channel<Snapshot>(Channel.UNLIMITED)

    fun isClosed(): Boolean = closed

    fun timing(): Timing = timing

    fun send(snapshot: Snapshot) {
        snapshots.trySend(snapshot)
    }

    suspend fun awaitSnapshot(request: Request): Snapshot = snapshots.receive().also { owner.lastSnapshot = it }

    /** Runs the probe, turning its timeout into [PollTimeout]. */
    suspend fun withinTimeout(timeout: Long, probe: ProbeCallback) {
        try {
            withTimeout(timeout) { probe.invoke(this@Session) }
        } catch (expired: TimeoutCancellationException) {
            throw PollTimeout()
        }
    }

    suspend fun awaitStart(start: StartResult) = onDrag(start)

    suspend fun awaitPending(stop: PendingResult) = onDrag(stop)

    suspend fun awaitCompletion() = onDrag(null)
}

/** The pointer input owner: the last snapshot its session handed out. */
class SessionOwner {
    var lastSnapshot = Snapshot(emptyList())
}

/** Compose's ViewConfiguration as the gestures read it: touch slop (px) and long-press timeout (ms). */
interface Timing {
    fun threshold(): Float

    fun timeout(): Long
}

/** Compose's PointerEventPass. */
enum class Request { Initial, Main, Final }

/** Compose's PointerEvent: the pointers' changes. */
class Snapshot(val entries: List<Entry>)

/** Compose's PointerInputChange: one pointer now and at the previous event (positions packed, see [Offsets]). */
class Entry(
    val id: Long,
    val type: Int,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val position: Long,
    val previousPosition: Long,
    val consumed: Boolean = false,
) {
    /** Lifted since the previous event (changedToUpIgnoreConsumed). */
    fun isStrokeActive(): Boolean = previousPressed && !pressed

    /** The position change, zero when consumed unless [ignoreConsumed]. */
    fun offsetOrZero(ignoreConsumed: Boolean): Position =
        if (consumed && !ignoreConsumed) Position(0L)
        else Position(Offsets.pack(Offsets.x(position) - Offsets.x(previousPosition), Offsets.y(position) - Offsets.y(previousPosition)))

    fun isHandled(): Boolean = consumed
}

/** awaitPointerEvent with the default (Main) pass. */
object SessionSnapshots {
    suspend fun awaitNext(session: Session): Snapshot = session.awaitSnapshot(Request.Main)
}

/** Compose's TouchSlopDetector: adds up the moves; past the slop it gives the move beyond it, else Offset.Unspecified. */
class Tracker(private var total: Position) {
    fun track(entry: Entry, slop: Float): Position {
        val change = entry.offsetOrZero(true).packed
        val x = Offsets.x(total.packed) + Offsets.x(change)
        val y = Offsets.y(total.packed) + Offsets.y(change)
        total = Position(Offsets.pack(x, y))
        val distance = hypot(x, y)
        if (distance < slop) return Position(0x7fc000007fc00000L)
        return Position(Offsets.pack(x - x / distance * slop, y - y / distance * slop))
    }
}

/**
 * The long-press wait: follows the pressed pointer into [latest] until every pointer lifts or one
 * is consumed; [held] is cleared then, so only a timeout leaves the press standing.
 */
class ProbeCallback(
    private val held: kotlin.jvm.internal.Ref.BooleanRef,
    private val current: kotlin.jvm.internal.Ref.ObjectRef<Entry>,
    private val latest: kotlin.jvm.internal.Ref.ObjectRef<Entry>,
) {
    suspend fun invoke(session: Session) {
        held.element = true
        while (true) {
            val snapshot = session.awaitSnapshot(Request.Main)
            if (snapshot.entries.all { it.isStrokeActive() } || snapshot.entries.any { it.isHandled() }) break
            val next = if (isNotAvailable(snapshot, current.element.id)) snapshot.entries.firstOrNull { it.pressed } else snapshot.entries.firstOrNull { it.id == current.element.id }
            if (next == null) break
            current.element = next
            latest.element = next
        }
        held.element = false
    }
}

/** Compose's PointerEventTimeoutCancellationException. */
class PollTimeout : kotlinx.coroutines.CancellationException("long-press timeout")

/** Compose's DragEvent. */
open class ValueResult

/** DragStarted at a position. */
class StartResult(val position: Position) : ValueResult()

/** DragDelta: a move. */
class ErrorResult(val delta: Position) : ValueResult()

/** DragStopped with a velocity. */
class PendingResult(val velocity: Position) : ValueResult()

/** DragCancelled. */
class CompletedResult : ValueResult()

/** The drag node's event channel: the pointer side sends, await receives the next event. */
class DragEvents {
    private val channel = Channel<ValueResult>(Channel.UNLIMITED)

    fun send(event: ValueResult) {
        channel.trySend(event)
    }

    suspend fun await(): ValueResult = channel.receive()
}

/** Compose's MutatePriority. */
enum class InputPriority { UserInput }

/** Compose's MutatorMutex around the drag target: one drag block at a time; [dragBy] takes each move. */
class InputMutex(val dragBy: Callback<Any?, Any?>) {
    private val mutex = Mutex()

    suspend fun mutate(priority: InputPriority, block: MutateBlock) = mutex.withLock { block.invoke() }
}

/** The drag block (R8 lambda kind 24): the collector forwards the drag's moves to the mutex's target. */
class MutateBlock(private val collector: StateCollectorContinuation, private val mutex: InputMutex, private val unused: Any?, private val kind: Int) {
    suspend fun invoke() = collector.invoke(mutex.dragBy)
}
