package app.core;

/** Composer.Empty under a readable holder: the same object as {@link s50#a}. */
public final class CompositionMarkers {
    public static final EmptyMarker EMPTY = s50.a;

    private CompositionMarkers() {
    }
}
