package app.core;

/** Compose's RectangleShape. */
public final class ShapeConstants {
    public static final RectangleShapeSpec RECTANGLE = new RectangleShapeSpec();

    private ShapeConstants() {
    }
}
