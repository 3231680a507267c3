package app.core;

/** Stands in for Compose's CornerSize(percent). */
public final class PercentCorner {
    public final int percent;

    public PercentCorner(int percent) {
        this.percent = percent;
    }
}
