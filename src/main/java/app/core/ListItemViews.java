package app.core;

/** Draws a card row's entry: its poster card with the row item's modifier (size and focus). */
public final class ListItemViews {
    private ListItemViews() {
    }

    /** onClick and onLongClick take the item; onLongClick may be null. */
    public static void renderItem(ListItem item, ItemStyle style, Callback onClick, Callback onLongClick, UiModifier modifier, ComposeContext composer, int changed) {
        ItemScreensKt.PosterCard(item, onClick, onLongClick, composer, modifier);
    }
}
