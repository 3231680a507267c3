/*
 * Draws one card of a LazyRow: the index picks the item, and clicking the card calls onItemClick
 * with this row and the clicked item, so one handler can tell which row a click came from.
 */
package app.core;

import java.util.List;
import kotlin.Unit;

/** A LazyRow's item content: the card of items.get(index); a click calls onItemClick(row, item). */
public final class ItemContentLambda implements QuadCallback {
    public final List items;
    public final ChannelInfo row;
    public final RunnableTask onItemClick;

    public ItemContentLambda(List items, ChannelInfo row, RunnableTask onItemClick, FocusOwner contentPadding, Integer spacing, ModifierSource startPadding,
            ModifierSource endPadding, List keys, FocusOwner verticalAlignment, ScrollSpec flingBehavior, ScrollSpec scrollBehavior, ModifierSource modifier) {
        this.items = items;
        this.row = row;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ContentItem item = (ContentItem) items.get((Integer) index);
        // The card gets no long-click handler, and its click value is the card's item, passed as
        // the second argument after row.
        ItemScreensKt.PosterCard(item, value -> onItemClick.invoke(row, value), null, composer);
        return Unit.INSTANCE;
    }
}
