package app.core;

/**
 * Declaration order fixes the ordinals: MOVIE is 0 and EPISODE is 1. The name is what
 * watch_progress.content_type and the marks' item_type hold; ContentLoader calls it ItemType.
 */
public enum ContentType {
   MOVIE,
   EPISODE,
   SERIES;
}
