package app.core;

/** Stands in for Compose's Density: pixels per dp and the font scale. */
public interface DensityInfo {
    float getDensity();

    float getFontScale();
}
