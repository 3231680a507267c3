/*
 * Runs an endless per-frame sync loop for a SyncHost, and provides the helpers that empty its
 * shared queues. invoke creates its working lists and ControlMaps once and passes the same
 * instances into every FrameTask, so state carries across frames. Each iteration waits for work,
 * and only when the host reports pending items does it wait for a frame and then call afterFrame.
 * drainQueue moves the host's pending items out under the host lock, and clearAll tears down every
 * working collection under that same lock.
 */
package app.core

import java.util.ArrayList

class PendingSyncContinuation(
    private val host: SyncHost,
) {

    /**
     * Declared to return Nothing because the loop has no exit, so only an exception thrown from
     * the calls inside can end it.
     */
    suspend fun invoke(scope: ActionScope, frameClock: FrameClock): Nothing {
        val dirtyItems = ArrayList<Any>()
        val removedItems = ArrayList<Any>()
        val disposables = ArrayList<Any>()
        val gen = Versions.current
        // The four maps have different teardown rules in clearAll: A and D entries are disposed
        // and removed from the host, B entries are only released, and C is only cleared. C also
        // backs the observed set.
        val slotsA = ControlMap()
        val slotsB = ControlMap()
        val slotsC = ControlMap()
        val observed = ObservableSet(slotsC)
        val slotsD = ControlMap()

        while (true) {
            synchronized(host.lock) {}
            host.awaitWork()
            if (host.hasPending()) {
                // The FrameTask receives every working collection, so anything it records there is
                // still present on later frames.
                frameClock.awaitFrame(
                    FrameTask(host, slotsC, slotsD, dirtyItems, removedItems, slotsA, disposables, slotsB, observed)
                )
                // afterFrame runs only after the awaited frame has completed, and never on
                // iterations without pending work.
                host.afterFrame()
            }
        }
    }

    companion object {
        fun drainQueue(dst: MutableList<Any>, host: SyncHost) {
            // dst is cleared before the lock is taken, so its earlier contents are dropped even
            // when the host queue is empty. Copying and clearing then happen within one hold of
            // host.lock.
            dst.clear()
            synchronized(host.lock) {
                // copy the pending items into dst, then clear the pending queue
                for (i in host.pendingItems.indices) {
                    dst.add(host.pendingItems[i])
                }
                host.pendingItems.clear()
            }
        }

        fun clearAll(
            host: SyncHost,
            dirtyItems: MutableList<Any>,
            removedItems: MutableList<Any>,
            disposables: MutableList<Any>,
            slotsA: ControlMap,
            slotsB: ControlMap,
            slotsC: ControlMap,
            slotsD: ControlMap,
        ) {
            // Everything runs under one hold of host.lock, and each collection is cleared only
            // after its entries are handled.
            synchronized(host.lock) {
                dirtyItems.clear()
                removedItems.clear()

                // Each element must be a Disposable or the cast throws, and it is disposed before
                // it is removed from the host.
                for (i in 0 until disposables.size) {
                    val d = disposables[i] as Disposable
                    d.dispose()
                    host.remove(d)
                }
                disposables.clear()

                // slotsA: walk the occupied slots, dispose and remove each entry
                val elementsA = slotsA.elements
                // metadata packs eight one-byte slot tags per long, and slot j of word i maps to
                // elements[(i shl 3) + j]. Only bytes below 0x80 mark entries that are processed.
                // lastA is the final word scanned, so a one-word array gives -1 and nothing is
                // walked.
                val metadataA = slotsA.metadata
                val lastA = metadataA.size - 2
                if (lastA >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadataA[i]
                        // This mask test filters whole eight-slot words before the byte-by-byte
                        // scan.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for words before lastA and 7 on lastA itself. For i =
                            // lastA, (0).inv() is -1 and ushr 31 gives 1. For i < lastA the
                            // difference is negative, its inverse is non-negative, and the shift
                            // gives 0.
                            val count = 8 - ((i - lastA).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 0x80L) {
                                    val h = elementsA[(i shl 3) + j] as Disposable
                                    h.dispose()
                                    host.remove(h)
                                }
                                // Shifting by 8 moves the next slot's tag into the low byte.
                                slot = slot shr 8
                            }
                            // A count other than 8 occurs only on lastA, so the walk ends there.
                            if (count != 8) break
                        }
                        if (i == lastA) break
                        i++
                    }
                }
                slotsA.clear()

                // slotsB: walk the occupied slots and release each entry
                val elementsB = slotsB.elements
                val metadataB = slotsB.metadata
                val lastB = metadataB.size - 2
                if (lastB >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadataB[i]
                        // This is the same scan as for slotsA, but entries are only released, not
                        // disposed and not removed from the host.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastB).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 0x80L) {
                                    (elementsB[(i shl 3) + j] as Disposable).release()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == lastB) break
                        i++
                    }
                }
                slotsB.clear()

                // slotsC: pure clear (contents managed elsewhere)
                slotsC.clear()

                // slotsD: walk the occupied slots, dispose and remove each entry
                val elementsD = slotsD.elements
                val metadataD = slotsD.metadata
                val lastD = metadataD.size - 2
                if (lastD >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadataD[i]
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastD).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 0x80L) {
                                    val h = elementsD[(i shl 3) + j] as Disposable
                                    h.dispose()
                                    host.remove(h)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == lastD) break
                        i++
                    }
                }
                // slotsD is cleared last, still inside the lock.
                slotsD.clear()
            }
        }
    }
}
