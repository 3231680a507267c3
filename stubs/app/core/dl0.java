package app.core;

/** Stands in for Compose's Density (obfuscated dl0): pixels to dp. */
public interface dl0 extends DensityInfo {
    default float d0(int px) {
        return px / getDensity();
    }

    /** Dp to pixels. */
    default float w(float dp) {
        return dp * getDensity();
    }
}
