package app.core;

/** Compose's FontWeight.Medium (see {@link z31}). */
public final class FontWeights {
    public static final z31 MEDIUM = z31.l;

    private FontWeights() {
    }
}
