package app.core;

import android.media.AudioRouting;

/** Android's AudioRouting.OnRoutingChangedListener under the name the audio sink uses. */
public interface RoutingChangeListener extends AudioRouting.OnRoutingChangedListener {
}
