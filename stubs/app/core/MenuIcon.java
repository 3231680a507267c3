package app.core;

/** The app's menu icons, in the order IconPainter draws them (names read from the drawings). */
public enum MenuIcon {
    PERSON,
    PADLOCK,
    KEY,
    SERVER,
    ARROW,
    ARROW_MIRRORED,
    LINK,
    SQUARES
}
