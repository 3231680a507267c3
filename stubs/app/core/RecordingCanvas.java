package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A canvas of a given size that records what is drawn on it ("fill" or "stroke w" per call). */
public final class RecordingCanvas implements CanvasScope {
    private final long size;
    public final List<String> ops = new ArrayList<>();

    public RecordingCanvas(float width, float height) {
        this.size = Offsets.pack(width, height);
    }

    @Override
    public long getSize() {
        return size;
    }

    /**
     * Nothing is drawn here. A Compose DrawScope paints each call, but this canvas only adds one
     * line of text to ops for it. That line holds the colour's high 32 bits in hex, then "fill" or
     * the stroke width, then the geometry.
     */
    private void record(String op, long color, StrokeStyle style, String geometry) {
        ops.add(String.format(Locale.ROOT, "%s #%08x %s %s", op, color >>> 32, style == null ? "fill" : "stroke " + style.width, geometry));
    }

    private static String point(long p) {
        return String.format(Locale.ROOT, "(%.1f,%.1f)", Offsets.x(p), Offsets.y(p));
    }

    @Override
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, StrokeStyle style) {
        record("arc", color, style, point(topLeft) + point(size) + " " + startAngle + "+" + sweepAngle);
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth) {
        record("line", color, new StrokeStyle(strokeWidth, 0f, 0, 0, 0), point(start) + "-" + point(end));
    }

    @Override
    public void drawPath(VectorPath path, long color, StrokeStyle style) {
        record("path", color, style, path.toString());
    }

    @Override
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, StrokeStyle style) {
        record("roundRect", color, style, point(topLeft) + point(size) + " r" + point(cornerRadius));
    }

    @Override
    public void drawCircle(long color, float radius, long center, StrokeStyle style) {
        record("circle", color, style, point(center) + " r" + radius);
    }

    @Override
    public void drawRect(long color, long topLeft, long size, StrokeStyle style) {
        record("rect", color, style, point(topLeft) + point(size));
    }
}
