package app.core;

import androidx.compose.runtime.Composer;

/** Sizes scaled by the UI scale ({@link Scaling#LOCAL_SCALE}): dp as a float, sp as a packed text unit. */
public final class DimensUtils {
    private DimensUtils() {
    }

    public static float dp(float value, Composer composer) {
        return value * (Float) composer.consume(Scaling.LOCAL_SCALE);
    }

    public static float dp(int value, Composer composer) {
        return dp((float) value, composer);
    }

    public static long sp(int value, Composer composer) {
        return 0x100000000L | (Float.floatToRawIntBits(dp(value, composer)) & 0xFFFFFFFFL);
    }
}
