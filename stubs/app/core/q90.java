package app.core;

/** Compose's ContentScale constants (obfuscated q90): b Fit, e Crop. */
public final class q90 {
    public static final Object b = "Fit";
    public static final Object e = "Crop";

    private q90() {
    }
}
