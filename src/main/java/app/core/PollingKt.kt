package app.core

import kotlin.jvm.internal.Ref

/**
 * About 0.00694; scaleFor multiplies the threshold by it for type 2, so a threshold of 18 becomes
 * 0.125.
 */
val FRAME_SCALE: Float = 0.125f / 18

/**
 * Follows the tracked entry across snapshots while any entry stays pressed, switching to another
 * pressed entry when it is released; returns whether the tracker ever reported a specified offset.
 */
internal suspend fun pollUntilReady(session: Session, entry: Entry, request: Request): Boolean {
    // A closed session returns false without waiting for any snapshot.
    if (session.isClosed()) return false
    val cursor = Ref.LongRef().apply { this.element = entry.id }
    val threshold = scaleFor(session.timing(), entry.type)
    val tracker = Tracker(Position(0L))
    var reported = false
    var snapshot = session.awaitSnapshot(request)
    while (true) {
        val snapshotItems = snapshot.entries
        val atTarget = snapshotItems.firstOrNull { it.id == cursor.element }
        if (atTarget != null && !atTarget.isStrokeActive()) {
            // With the sign bits masked off, the NaN pair marks an unspecified offset.
            if ((tracker.track(atTarget, threshold).packed and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L) reported = true
        } else {
            // If no entry is pressed any more, polling stops and returns what was reported so far.
            val next = snapshotItems.firstOrNull { it.pressed } ?: break
            cursor.element = next.id
        }
        // The loop continues only while some entry in the snapshot is pressed; reported never goes
        // back to false.
        val advanced = snapshotItems.any { it.pressed }
        if (!advanced) break
        snapshot = session.awaitSnapshot(request)
    }
    return reported
}

/**
 * Waits for snapshots until the entry tracked from [id] moves, following another pressed entry
 * when it is released; returns the last entry found unless it is handled.
 */
internal suspend fun awaitNextTimestamp(session: Session, id: Long): Entry? {
    // The id must be pressed in the last snapshot; otherwise null is returned without waiting.
    if (isNotAvailable(session.owner.lastSnapshot, id)) return null
    val cursor = Ref.LongRef().apply { this.element = id }
    var snapshot = SessionSnapshots.awaitNext(session)
    var entry: Entry? = null
    while (true) {
        val snapshotItems = snapshot.entries
        entry = snapshotItems.firstOrNull { it.id == cursor.element }
        // If the tracked entry disappears from a snapshot, the result is null.
        if (entry == null) break
        if (entry.isStrokeActive()) {
            val next = snapshotItems.firstOrNull { it.pressed } ?: break
            cursor.element = next.id
        } else {
            // Any nonzero offset ends the wait.
            if (entry.offsetOrZero(true) != Position(0L)) break
        }
        snapshot = SessionSnapshots.awaitNext(session)
    }
    if (entry != null) if (!entry.isHandled()) return entry
    return null
}

/**
 * Runs [ProbeCallback] within the session's timeout for the entry with [id]. Returns the latest
 * entry it recorded, or the starting entry, once the flag is set or the timeout hits; else null.
 */
internal suspend fun findItemOrNull(session: Session, id: Long): Entry? {
    if (isNotAvailable(session.owner.lastSnapshot, id)) return null
    val entry = session.owner.lastSnapshot.entries.firstOrNull { it.id == id } ?: return null
    val latest = Ref.ObjectRef<Entry>()
    val current = Ref.ObjectRef<Entry>().apply { this.element = entry }
    val timeout = session.timing().timeout()
    val done = Ref.BooleanRef()
    try {
        session.withinTimeout(timeout, ProbeCallback(done, current, latest))
    } catch (expired: PollTimeout) {
        // A timeout still yields an entry: the latest recorded one or the starting one.
        return latest.element ?: entry
    }
    // If the probe finishes without setting the flag, the result is null.
    return if (done.element) latest.element ?: entry else null
}

/**
 * Passes each moved entry to [callback] until the tracked entry is released (true)
 * or lost (false).
 */
internal suspend fun forEachItem(
    session: Session,
    id: Long,
    callback: Callback<Entry, Any?>,
): Boolean {
    var entry = awaitNextTimestamp(session, id) ?: return false
    while (true) {
        // A released entry ends the loop with true and never reaches the callback.
        if (entry.isStrokeActive()) return true
        callback.invoke(entry)
        entry = awaitNextTimestamp(session, entry.id) ?: return false
    }
}

internal fun isNotAvailable(snapshot: Snapshot, id: Long): Boolean {
    val entry = snapshot.entries.firstOrNull { it.id == id }
    // A missing entry and an unpressed entry both count as not available.
    return !(entry != null && entry.pressed)
}

internal fun scaleFor(timing: Timing, type: Int): Float = when (type) {
    2 -> timing.threshold() * FRAME_SCALE
    else -> timing.threshold()
}
