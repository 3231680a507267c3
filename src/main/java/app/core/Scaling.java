package app.core;

/** The UI scale against the 1600x900 reference layout, as a composition local (1 unless provided), and sizes scaled by it. */
public final class Scaling {
    public static final ProvidableLocal LOCAL_SCALE = new ProvidableLocal(() -> 1f);

    private Scaling() {
    }

    public static float scaledDp(float value, UiComposer composer) {
        return DimensUtils.dp(value, composer);
    }

    public static float scaledDp(int value, UiComposer composer) {
        return DimensUtils.dp(value, composer);
    }

    public static long scaledSp(int value, UiComposer composer) {
        return DimensUtils.sp(value, composer);
    }
}
