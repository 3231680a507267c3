package androidx.compose.ui.layout;

/** Compose's ContentScale constants: Fit, Crop. */
public final class ContentScale {
    public static final Object Fit = "Fit";
    public static final Object Crop = "Crop";

    private ContentScale() {
    }
}
