// Stands in for the media engine's track group state (which tracks are supported and selected).
package app.core;

/** A track group as playing: per track, its support level (4 = handled) and whether it is selected. */
public final class TrackGroupInfo {
    public final TrackGroup trackGroup;
    public final int length;
    public final int[] support;
    public final boolean[] selected;

    public TrackGroupInfo(TrackGroup trackGroup, int[] support, boolean[] selected) {
        this.trackGroup = trackGroup;
        this.length = trackGroup.formats.length;
        this.support = support;
        this.selected = selected;
    }

    public TrackFormat format(int index) {
        return trackGroup.formats[index];
    }

    public boolean isSupported(int index) {
        return support[index] == 4;
    }
}
