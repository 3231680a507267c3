package app.core;

/** Compose's DrawScope calls with their defaults (the mask); a null style fills. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /**
     * The mask is ignored; Compose's default bridges use its bits to pick defaults.
     */
    public static void drawPath(CanvasScope scope, VectorPath path, long color, StrokeStyle style, int mask) {
        scope.drawPath(path, color, style);
    }

    public static void drawRoundRect(CanvasScope scope, long color, long topLeft, long size, long cornerRadius, StrokeStyle style, int mask) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }

    public static void drawCircle(CanvasScope scope, long color, float radius, long center, StrokeStyle style, int mask) {
        scope.drawCircle(color, radius, center, style);
    }

    public static void drawRect(CanvasScope scope, long color, long topLeft, long size, StrokeStyle style, int mask) {
        scope.drawRect(color, topLeft, size, style);
    }
}
