package app.core;

/** One row of a track menu: where the track is, its language and label, and its flags. */
public final class TrackOption {
    public final TrackCategory category;
    public final int groupIndex;
    public final int trackIndex;
    public final String language;
    public final String label;
    public final boolean selected;
    public final boolean supported;

    public TrackOption(TrackCategory category, int groupIndex, int trackIndex, String language, String label, boolean selected, boolean supported) {
        this.category = category;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.language = language;
        this.label = label;
        this.selected = selected;
        this.supported = supported;
    }
}
