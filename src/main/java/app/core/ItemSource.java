package app.core;

import java.util.List;

/** What a card row is drawn from: the cards' style and the row's entries. */
public final class ItemSource {
    public final ItemStyle style;
    public final List entries;

    public ItemSource(ItemStyle style, List entries) {
        this.style = style;
        this.entries = entries;
    }
}
