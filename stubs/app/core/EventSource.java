package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** MutableInteractionSource under a readable name (see {@link MutableInteractionSource}). */
public class EventSource extends MutableInteractionSource {
}
