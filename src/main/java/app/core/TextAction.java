package app.core;

/**
 * The settings screen's entries, in the order ActionDispatcher dispatches them by ordinal: 2 to 4
 * are the three home rows (one callback with the row's index), 10 copies the crash report.
 */
public enum TextAction {
    UPDATE_ACCOUNT,
    DECODE_MODE,
    HOME_ROW_1,
    HOME_ROW_2,
    HOME_ROW_3,
    LANGUAGE,
    SEEK_STEP,
    LOG_OUT,
    CLEAR_IMAGE_CACHE,
    SPEED_TEST,
    COPY_CRASH_REPORT,
    REFETCH_SERVER,
    CHECK_UPDATE,
    DOWNLOAD_UPDATE,
    CANCEL_UPDATE
}
