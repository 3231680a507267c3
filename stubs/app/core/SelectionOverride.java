// Stands in for the media engine's track selection override (chosen tracks of one group).
package app.core;

/** Forces the tracks at the given indices of a group to be selected. */
public final class SelectionOverride {
    public final TrackGroup group;
    public final ImmutableSeq trackIndices;

    public SelectionOverride(TrackGroup group, ImmutableSeq trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
