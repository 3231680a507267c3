package app.core;

/**
 * Stands in for Compose's DrawScope. Nothing is rasterised: {@link RecordingCanvas} records each
 * drawing call as one line of text.
 */
public interface CanvasScope {
    long getSize();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style);

    void drawLine(long color, long start, long end, float strokeWidth);

    void drawPath(VectorPath path, long color, StrokeStyle style);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, StrokeStyle style);

    void drawCircle(long color, float radius, long center, StrokeStyle style);

    void drawRect(long color, long topLeft, long size, StrokeStyle style);
}
