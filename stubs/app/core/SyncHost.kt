package app.core

import kotlinx.coroutines.channels.Channel

// Stands in for Compose's Recomposer state, its per-frame body and the scatter sets it keeps.

/**
 * The recomposer the stand-in compositions schedule themselves with (Composition.recomposer):
 * [pendingItems] holds the compositions waiting for a frame; [remove] records one a failed frame
 * abandoned.
 */
class SyncHost {
    val lock = Any()
    val pendingItems = mutableListOf<Any>()
    val failed = mutableListOf<Disposable>()
    private val work = Channel<Unit>(Channel.CONFLATED)

    /** Queues a composition for the next frame. */
    fun schedule(composition: Composition) {
        synchronized(lock) {
            if (composition !in pendingItems) pendingItems.add(composition)
        }
        work.trySend(Unit)
    }

    suspend fun awaitWork() {
        while (!hasPending()) work.receive()
    }

    fun hasPending(): Boolean = synchronized(lock) { pendingItems.isNotEmpty() }

    /** The stand-in applies while it composes, so nothing is left to settle after a frame. */
    fun afterFrame() {}

    fun remove(composition: Disposable) {
        synchronized(lock) {
            pendingItems.remove(composition)
            failed.add(composition)
        }
    }
}

/** One frame of the recompose loop: recomposes the queued compositions; a failure clears all the loop's state. */
class FrameTask(
    private val host: SyncHost,
    private val slotsC: ControlMap,
    private val slotsD: ControlMap,
    private val dirtyItems: MutableList<Any>,
    private val removedItems: MutableList<Any>,
    private val slotsA: ControlMap,
    private val disposables: MutableList<Any>,
    private val slotsB: ControlMap,
    private val observed: ObservableSet,
) {
    fun invoke(frameTimeNanos: Long): Any? {
        try {
            PendingSyncContinuation.drainQueue(dirtyItems, host)
            for (composition in dirtyItems) (composition as Composition).recompose()
            dirtyItems.clear()
        } catch (e: Throwable) {
            PendingSyncContinuation.clearAll(host, dirtyItems, removedItems, disposables, slotsA, slotsB, slotsC, slotsD)
            throw e
        }
        return frameTimeNanos
    }
}

/** Waits for the clock's next frame, then runs the frame task with its time. */
suspend fun FrameClock.awaitFrame(task: FrameTask): Any? = task.invoke(awaitFrame(FrameCallback(0)) as Long)

/**
 * androidx.collection's MutableScatterSet layout: elements in open-addressed slots and one control
 * byte a slot in [metadata] (below 0x80 full, 0x80 empty, 0xFF the end marker after the last slot).
 */
class ControlMap {
    var elements = arrayOfNulls<Any>(7)
    var metadata = emptyMetadata(7)
    private var size = 0

    fun add(element: Any): Boolean {
        if (contains(element)) return false
        if (size == elements.size) grow()
        insert(element)
        size++
        return true
    }

    operator fun contains(element: Any): Boolean = (0 until elements.size).any { control(it) < 0x80 && elements[it] == element }

    fun clear() {
        elements.fill(null)
        metadata = emptyMetadata(elements.size)
        size = 0
    }

    private fun insert(element: Any) {
        val hash = element.hashCode() * -0x3361d2af
        var slot = (hash ushr 7) % elements.size
        while (control(slot) < 0x80) slot = (slot + 1) % elements.size
        elements[slot] = element
        setControl(slot, (hash and 0x7f).toLong())
    }

    private fun grow() {
        val old = elements.filterNotNull()
        elements = arrayOfNulls(elements.size * 2 + 1)
        metadata = emptyMetadata(elements.size)
        old.forEach(::insert)
    }

    private fun control(slot: Int): Long = (metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xffL

    private fun setControl(slot: Int, value: Long) {
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = (metadata[slot shr 3] and (0xffL shl shift).inv()) or (value shl shift)
    }

    private companion object {
        /** All slots empty, the end marker after the last, and one more group of empty bytes. */
        fun emptyMetadata(capacity: Int): LongArray {
            val metadata = LongArray((capacity + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
            metadata[capacity shr 3] = metadata[capacity shr 3] or (0xffL shl ((capacity and 7) shl 3))
            return metadata
        }
    }
}

/** A set view over a [ControlMap] (ScatterSet.asSet): the values the frame's observers saw change. */
class ObservableSet(val map: ControlMap)

/** The snapshot state the recomposer reads at its start (Snapshot.current). */
object Versions {
    val current: Any get() = Snapshots.globalSnapshot
}
