// Stands in for the media engine's array of track groups exposed by a period.
package app.core;

/** The track groups a period exposes. */
public final class TrackGroupSet {
    public final Object[] groups;

    public TrackGroupSet(Object... groups) {
        this.groups = groups;
    }
}
