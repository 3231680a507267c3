package app.core;

/** Compose's default Box alignment, TopStart. */
public final class AlignmentDefaults {
    public static final Alignment3 DEFAULT = new Alignment3("TopStart");

    private AlignmentDefaults() {
    }
}
