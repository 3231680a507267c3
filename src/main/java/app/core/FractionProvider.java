/*
 * Maps a long value, together with density information, to a float fraction.
 */
package app.core;

public interface FractionProvider {
    float fractionAt(long value, DensityInfo density);
}
