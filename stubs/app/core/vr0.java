package app.core;

/** Compose's easing constant (obfuscated vr0.a): FastOutSlowIn. */
public final class vr0 {
    public static final Object a = "FastOutSlowIn";

    private vr0() {
    }
}
