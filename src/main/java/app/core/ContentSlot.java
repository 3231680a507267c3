package app.core;

/** The receiver the frame hands its screen content (the content box's scope); the poster grid passes it on to its cards. */
public class ContentSlot {
    public static final ContentSlot INSTANCE = new ContentSlot();

    protected ContentSlot() {
    }
}
