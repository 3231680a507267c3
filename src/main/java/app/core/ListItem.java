package app.core;

/** An entry of a card row: what its card shows (ContentItem is one). */
public interface ListItem {
    int getId();

    String getName();
}
