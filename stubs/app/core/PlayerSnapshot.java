// Stands in for the media engine's playback info (here: why playback is suppressed, 0 for not).
package app.core;

/** The player's playback info; suppressionReason is 0 unless something holds playback back. */
public final class PlayerSnapshot {
    public int suppressionReason;
}
