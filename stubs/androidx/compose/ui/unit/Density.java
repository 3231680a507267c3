package androidx.compose.ui.unit;

import app.core.DensityInfo;

/** Stands in for Compose's Density: pixels to dp and back. */
public interface Density extends DensityInfo {
    default float toDp(int px) {
        return px / getDensity();
    }

    /** Dp to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
