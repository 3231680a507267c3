package app.core;

/** A Box's measure policy under a readable holder (see {@link qr#d}). */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy measurePolicy(WrapKey alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(null, null);
    }
}
