// Stands in for the media engine's analytics listener (load events of the player).
package app.core;

import java.io.IOException;

/** Told of the player's load events, on the player's thread. */
public interface AnalyticsListener {
    default void onLoadError(IOException error) {
    }
}
