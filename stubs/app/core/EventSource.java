package app.core;

/** MutableInteractionSource under a readable name (see {@link wc2}). */
public class EventSource extends wc2 {
}
