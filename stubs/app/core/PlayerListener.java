// Stands in for the media engine's player listener (state changes, errors, tracks).
package app.core;

/** Told of the player's state changes, errors and found tracks, on the player's thread. */
public interface PlayerListener {
    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    default void onTracksChanged(Tracks tracks) {
    }
}
