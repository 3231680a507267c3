package app.core;

/** Sizes of the app's layouts: dp and sp values at the UI scale (1 while none is provided). */
public final class Dimens {
    private Dimens() {
    }

    public static float scaledDp(int dp, UiComposer composer) {
        return dp;
    }

    /** A TextUnit in sp, packed as Compose packs it (unit type 1 in the high word, the float bits low). */
    public static long scaledSp(int sp, UiComposer composer) {
        return 0x100000000L | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
    }
}
