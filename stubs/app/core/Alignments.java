package app.core;

/** Compose's Alignment constants under a readable holder: TOP_START is {@link pt#k}, START {@link pt#v}. */
public final class Alignments {
    public static final WrapKey TOP_START = pt.k;
    public static final WrapKey BOTTOM_CENTER = new wp() { };
    public static final up START = pt.v;
    public static final BoxAlignment contentAlignment = new BoxAlignment("Center");
    public static final BoxAlignment columnAlignment = new BoxAlignment("Start");
    public static final BoxAlignment overlayAlignment = new BoxAlignment("TopEnd");

    private Alignments() {
    }
}
