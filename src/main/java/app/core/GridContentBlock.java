/*
 * Renders one cell of a poster grid: the lazy grid's index picks the item from items, and a
 * PosterCard is drawn wired to the grid's click and long-click callbacks.
 */
package app.core;

import java.util.List;
import kotlin.Unit;

/** A poster grid's item content: the card of items.get(index), with the grid's click callbacks. */
public final class GridContentBlock implements QuadCallback {
    public final List items;
    public final GridSpec spec;
    public final int flags;
    public final ContentSlot colors;
    public final Callback onClick;
    public final Callback onLongClick;

    public GridContentBlock(List items, GridSpec spec, int flags, ContentSlot colors, Callback onClick, Callback onLongClick) {
        this.items = items;
        this.spec = spec;
        this.flags = flags;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The index arrives boxed and is unboxed by the cast; an index past the end of items
        // throws from List.get.
        ItemScreensKt.PosterCard((ContentItem) items.get((Integer) index), onClick, onLongClick, composer);
        return Unit.INSTANCE;
    }
}
