package app.core;

/** Composer.Empty under a readable holder: the same object as {@link ComposerEmpty#Empty}. */
public final class CompositionMarkers {
    public static final EmptyMarker EMPTY = ComposerEmpty.Empty;

    private CompositionMarkers() {
    }
}
