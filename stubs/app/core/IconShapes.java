package app.core;

/**
 * The app's shape shared by two menu icons: a horizontal arrow into a bar, pointing right, or
 * mirrored to point left.
 */
public final class IconShapes {
    private IconShapes() {
    }

    public static void drawFlippableShape(CanvasScope scope, long color, StrokeStyle stroke, boolean flipped) {
        float width = Offsets.x(scope.getSize());
        float height = Offsets.y(scope.getSize());
        float tail = flipped ? 0.8f : 0.2f;
        float tip = flipped ? 0.3f : 0.7f;
        float head = flipped ? 0.15f : -0.15f;
        float middle = height * 0.5f;
        scope.drawLine(color, Offsets.pack(width * tail, middle), Offsets.pack(width * tip, middle), stroke.width);
        VectorPath arrow = VectorPaths.create();
        arrow.moveTo(width * (tip + head), height * 0.35f);
        arrow.lineTo(width * tip, middle);
        arrow.lineTo(width * (tip + head), height * 0.65f);
        scope.drawPath(arrow, color, stroke);
        float bar = flipped ? 0.15f : 0.85f;
        scope.drawLine(color, Offsets.pack(width * bar, height * 0.2f), Offsets.pack(width * bar, height * 0.8f), stroke.width);
    }
}
