package app.core;

import androidx.compose.ui.Alignment;

/** Compose's Alignment constants under a readable holder: TOP_START is {@link Alignment#TopStart}, START {@link Alignment#Start}. */
public final class Alignments {
    public static final WrapKey TOP_START = Alignment.TopStart;
    public static final WrapKey BOTTOM_CENTER = new Alignment() { };
    public static final Alignment.Horizontal START = Alignment.Start;
    public static final BoxAlignment contentAlignment = new BoxAlignment("Center");
    public static final BoxAlignment columnAlignment = new BoxAlignment("Start");
    public static final BoxAlignment overlayAlignment = new BoxAlignment("TopEnd");

    private Alignments() {
    }
}
