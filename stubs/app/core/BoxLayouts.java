package app.core;

/** A Box's measure policy under a readable holder (see {@link qr#d}). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy measurePolicy(WrapKey alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(null, null);
    }

    /** Box(modifier) (see {@link qr#a}). */
    public static void box(UiModifier modifier, UiComposer composer, int changed) {
        qr.a(modifier, composer, changed);
    }
}
