package app.core;

/** Compose's Alignment constants under a readable holder: TOP_START is {@link pt#k}. */
public final class Alignments {
    public static final WrapKey TOP_START = pt.k;

    private Alignments() {
    }
}
