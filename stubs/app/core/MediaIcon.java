package app.core;

/** The app's player icons, in the order IconPainter draws them. */
public enum MediaIcon {
    PLAY,
    PAUSE,
    PREVIOUS,
    NEXT,
    REPLAY
}
