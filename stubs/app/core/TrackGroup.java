// Stands in for the media engine's track group (tracks of one type carrying the same content).
package app.core;

/** Tracks of one type (1 audio, 2 video, 3 text) that carry the same content in several formats. */
public final class TrackGroup {
    public final int type;
    public final TrackFormat[] formats;

    public TrackGroup(int type, TrackFormat... formats) {
        this.type = type;
        this.formats = formats;
    }
}
