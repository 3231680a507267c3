package androidx.compose.ui.graphics.painter;

/** Stands in for Compose's Painter: the drawable resource it paints. */
public final class Painter {
    public final int resourceId;

    public Painter(int resourceId) {
        this.resourceId = resourceId;
    }
}
