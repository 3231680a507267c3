package app.core;

/** A card in a content grid. */
public interface ContentItem {
    Double getValue();

    int getId();

    String getName();

    String getTitle();

    Long getEndDate();
}
