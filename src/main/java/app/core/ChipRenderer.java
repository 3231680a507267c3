package app.core;

/** The app's loading indicator (a progress node). */
public final class ChipRenderer {
    private ChipRenderer() {
    }

    public static void draw(Object modifier, int color, int strokeWidth, long trackColor, UiComposer composer, int changed, int defaults) {
        ComposeNodes.node(composer, 1733, "ProgressIndicator", p92.b, null, null);
    }
}
