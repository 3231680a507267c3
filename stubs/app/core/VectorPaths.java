package app.core;

/** Compose's Path() factory. */
public final class VectorPaths {
    private VectorPaths() {
    }

    public static VectorPath create() {
        return new VectorPath();
    }
}
