package app.core;

/** Compose's Alignment constants under a readable holder: TOP_START is {@link pt#k}, START {@link pt#v}. */
public final class Alignments {
    public static final WrapKey TOP_START = pt.k;
    public static final WrapKey BOTTOM_CENTER = new wp() { };
    public static final up START = pt.v;

    private Alignments() {
    }
}
