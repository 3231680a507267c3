// Stands in for the media engine's playback session listener (session active, session finished).
package app.core;

/** Told when a playback entry becomes active and when it is removed. */
public interface PlaybackListener {
    void onEntryStarted(QueueEvent event, String key);

    void onEntryRemoved(QueueEvent event, String key);
}
