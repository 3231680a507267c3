package app.core;

/** Which track list: audio (engine track type 1) or subtitles (type 3). */
public enum TrackCategory {
    AUDIO,
    TEXT
}
