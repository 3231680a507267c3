package app.core;

/** A row's fling or scroll behaviour, handed to its items (the stand-in does not scroll by it). */
public interface ScrollSpec {
}
