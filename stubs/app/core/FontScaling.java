package app.core;

/**
 * Stands in for Compose's FontScaleConverterTable lookup: a value is interpolated linearly between
 * the two table points around it; below the first point it scales by the first pair's ratio and
 * beyond the last it continues with the last pair's ratio.
 */
public final class FontScaling {
    private FontScaling() {
    }

    public static float interpolate(float value, float[] from, float[] to) {
        float sign = value < 0 ? -1f : 1f;
        float x = Math.abs(value);
        int last = from.length - 1;
        if (x <= from[0]) {
            return sign * (from[0] == 0f ? to[0] : x * to[0] / from[0]);
        }
        if (x >= from[last]) {
            return sign * (from[last] == 0f ? to[last] : x * to[last] / from[last]);
        }
        int k = 0;
        while (from[k + 1] < x) {
            k++;
        }
        float t = (x - from[k]) / (from[k + 1] - from[k]);
        return sign * (to[k] + t * (to[k + 1] - to[k]));
    }
}
