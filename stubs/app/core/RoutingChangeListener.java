// Stands in for the media engine's audio routing listener (an AudioRouting listener).
package app.core;

import android.media.AudioRouting;

/** Told when the audio output is routed to another device. */
public interface RoutingChangeListener extends AudioRouting.OnRoutingChangedListener {
}
