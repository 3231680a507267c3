package app.core;

import java.util.List;

/** What a poster grid shows: its items (ContentItem). */
public final class GridSpec {
    public final List items;

    public GridSpec(List items) {
        this.items = items;
    }
}
