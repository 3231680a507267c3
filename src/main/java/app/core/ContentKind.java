package app.core;

/** What kind of stream a play request is: a live channel, or video on demand (movies, episodes). */
public enum ContentKind {
    LIVE,
    VOD
}
