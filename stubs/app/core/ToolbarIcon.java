package app.core;

/** The app's toolbar and settings icons, in the order IconPainter draws them. */
public enum ToolbarIcon {
    REFRESH,
    LANGUAGE,
    SIGNAL,
    DELETE,
    JUMP_TO_START,
    CHIP,
    DOWNLOAD,
    EXIT,
    COPY,
    LIST,
    CHAT
}
