package app.core;

/** A row of the home screen. */
public enum HomeSlot {
    CONTINUE_WATCHING,
    LATEST_MOVIES,
    LATEST_SERIES
}
