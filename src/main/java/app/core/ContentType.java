package app.core;

/**
 * Declaration order fixes the ordinals: MOVIE is 0 and EPISODE is 1.
 */
public enum ContentType {
   MOVIE,
   EPISODE;
}
