package app.core

/** A timestamped record of the app: when it was taken (epoch ms), if known. */
class Reading(val recordedAt: Long?)

/** Time spans between two instants (epoch ms). */
object DateSpans {
    /** The span from [from] to [to] in ms; null when [to] is unknown. */
    @JvmStatic
    fun between(from: Long, to: Long?): Long? = to?.let { it - from }
}
