package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's LazyListState with plain sizes (no measuring): itemCount items of
 * itemSize px in a viewport of viewportSize px, scrolled to firstVisibleItemIndex plus
 * firstVisibleItemScrollOffset px. The lazy list composable sets the counts and sizes.
 */
public class ScrollableList {
    public int itemCount;
    public int itemSize = 1;
    public int viewportSize;
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    /** The items in the viewport, each with its index, offset from the viewport start and size. */
    public LayoutInfo layoutInfo() {
        List<ItemInfo> items = new ArrayList<>();
        for (int index = firstVisibleItemIndex; index < itemCount; index++) {
            int offset = (index - firstVisibleItemIndex) * itemSize - firstVisibleItemScrollOffset;
            if (offset >= viewportSize) {
                break;
            }
            items.add(new ItemInfo(index, offset, itemSize));
        }
        return new LayoutInfo(items, 0, viewportSize);
    }

    public static void scrollToItem(ScrollableList list, int index) {
        list.firstVisibleItemIndex = Math.max(0, Math.min(index, list.itemCount - 1));
        list.firstVisibleItemScrollOffset = 0;
    }

    /** Scrolls by delta px within the content; returns the amount scrolled. */
    public float scrollBy(int delta) {
        int position = firstVisibleItemIndex * itemSize + firstVisibleItemScrollOffset;
        int max = Math.max(0, itemCount * itemSize - viewportSize);
        int target = Math.max(0, Math.min(max, position + delta));
        firstVisibleItemIndex = target / itemSize;
        firstVisibleItemScrollOffset = target % itemSize;
        return target - position;
    }

    /** LazyListLayoutInfo: the visible items and the viewport bounds. */
    public static final class LayoutInfo {
        public final List<ItemInfo> items;
        public final int viewportStartOffset;
        public final int viewportEndOffset;

        LayoutInfo(List<ItemInfo> items, int viewportStartOffset, int viewportEndOffset) {
            this.items = items;
            this.viewportStartOffset = viewportStartOffset;
            this.viewportEndOffset = viewportEndOffset;
        }
    }

    /** LazyListItemInfo. */
    public static final class ItemInfo {
        public final int index;
        public final int offset;
        public final int size;

        ItemInfo(int index, int offset, int size) {
            this.index = index;
            this.offset = offset;
            this.size = size;
        }
    }
}
