package app.core;

/** Compose's default RoundedCornerShape (50 percent corners). */
public final class RoundedShapes {
    public static final RoundedShape DEFAULT = new RoundedShape(new PercentCorner(50), new PercentCorner(50), new PercentCorner(50), new PercentCorner(50));

    private RoundedShapes() {
    }
}
