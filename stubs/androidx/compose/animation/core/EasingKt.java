package androidx.compose.animation.core;

/** Compose's easing constant FastOutSlowInEasing. */
public final class EasingKt {
    /**
     * A plain name here, not Compose's cubic easing.
     */
    public static final Object FastOutSlowInEasing = "FastOutSlowIn";

    private EasingKt() {
    }
}
