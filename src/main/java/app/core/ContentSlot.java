package app.core;

/** The slot a screen frame hands to its content; the poster grid passes it on to its cards. */
public interface ContentSlot {
}
