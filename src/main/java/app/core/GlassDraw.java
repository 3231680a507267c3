/*
 * Draws the sidebar glass's fade as flat bands: each adjacent pair of brush stops becomes one
 * full-height rectangle spanning those fractions of the width, filled with the earlier stop's
 * colour.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sidebar glass's draw over its content: the fade brush's stops as bands across the width. */
public final class GlassDraw implements Function1<Object, Object> {
    private final Brush brush;

    public GlassDraw(int kind, Brush brush) {
        this.brush = brush;
    }

    @Override
    public Object invoke(Object drawScope) {
        CanvasScope scope = (CanvasScope) drawScope;
        long size = scope.getSize();
        // Size packs the width's float bits in the high 32 bits and the height's in the low 32,
        // the same layout pack builds.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // n stops give n-1 bands and fewer than two give none; stops at 0, 0.5 and 1 on a width of
        // 200 give bands 0–100 and 100–200.
        for (int k = 0; k + 1 < brush.stops.length; k++) {
            float from = (Float) brush.stops[k].getFirst() * width;
            float to = (Float) brush.stops[k + 1].getFirst() * width;
            scope.drawRect(((Color) brush.stops[k].getSecond()).value, pack(from, 0f), pack(to - from, height), null);
        }
        return Unit.INSTANCE;
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
