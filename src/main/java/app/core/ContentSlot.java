package app.core;

/** The receiver the frame hands its screen content (the content box's scope). */
public final class ContentSlot {
    public static final ContentSlot INSTANCE = new ContentSlot();

    private ContentSlot() {
    }
}
