package app.core;

/** The Box's default: min constraints not propagated. */
public final class PlacementDefaults {
    public static final PlacementSpec DEFAULT = new PlacementSpec(false);

    private PlacementDefaults() {
    }
}
