package app.core;

/** What the player shows: idle, loading, playing, reconnecting or failed. */
public abstract class PlaybackState {
}
