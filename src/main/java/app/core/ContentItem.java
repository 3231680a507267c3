package app.core;

/** A card in a content grid. */
public interface ContentItem extends ListItem {
    Double getValue();

    int getId();

    String getName();

    String getTitle();

    Long getEndDate();
}
