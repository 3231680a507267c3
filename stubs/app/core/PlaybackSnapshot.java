// Stands in for the media engine's loading-info builder (values copied into a PlaybackPosition).
package app.core;

/** Mutable values for a PlaybackPosition: position, speed and the last rebuffer time. */
public final class PlaybackSnapshot {
    public long timeUs = -9223372036854775807L;
    public float speed = 1.0f;
    public long durationUs = -9223372036854775807L;
}
