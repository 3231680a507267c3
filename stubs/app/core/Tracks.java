// Stands in for the media engine's current tracks (the track groups of what is playing).
package app.core;

/** The track groups of the item being played; EMPTY when none were found. */
public final class Tracks {
    public static final Tracks EMPTY = new Tracks(ImmutableSeq.of());

    public final ImmutableSeq groups;

    public Tracks(ImmutableSeq groups) {
        this.groups = groups;
    }
}
