package app.core;

/** The Box's propagateMinConstraints choice. */
public final class PlacementSpec {
    public final boolean propagateMinConstraints;

    public PlacementSpec(boolean propagateMinConstraints) {
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
