/*
 * Draws behind a sidebar entry: when selected, a rounded bar of width bar at the left edge; when
 * focused, a glow of width glowWidth starting at iconStart, with alpha following pulse. Both
 * shapes are centred vertically in the row and share the corner radius.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A sidebar entry's draw behind it: the selected bar (width bar, height rowHeight) at the start,
 * and while focused the glow (from iconStart, width glowWidth) at the pulse's alpha.
 */
public final class EntryFocusDraw implements Function1<Object, Object> {
    private final float rowHeight;
    private final boolean selected;
    private final long focusStart;
    private final float iconStart;
    private final float glowWidth;
    private final boolean focused;
    private final float bar;
    private final long focusEnd;
    private final float pulse;
    private final float corner;

    public EntryFocusDraw(float rowHeight, boolean selected, long focusStart, float iconStart, float glowWidth, boolean focused, float bar, long focusEnd, float pulse,
            float corner) {
        this.rowHeight = rowHeight;
        this.selected = selected;
        this.focusStart = focusStart;
        this.iconStart = iconStart;
        this.glowWidth = glowWidth;
        this.focused = focused;
        this.bar = bar;
        this.focusEnd = focusEnd;
        this.pulse = pulse;
        this.corner = corner;
    }

    @Override
    public Object invoke(Object drawScope) {
        CanvasScope scope = (CanvasScope) drawScope;
        // The low 32 bits of the packed size are the height; centring a row of rowHeight in it:
        // height 60, rowHeight 40 give top 10.
        float top = (Float.intBitsToFloat((int) scope.getSize()) - rowHeight) / 2;
        if (selected) {
            // The selected bar starts at x 0 and spans the full rowHeight, in focusStart's colour
            // as given.
            scope.drawRoundRect(focusStart, GlassDraw.pack(0f, top), GlassDraw.pack(bar, rowHeight), GlassDraw.pack(corner, corner), null);
        }
        if (focused) {
            // Scales pulse to a byte and moves it into the top byte: pulse 0.5 gives 127, so alpha
            // is 0x7F00000000000000.
            long alpha = (long) (pulse * 255) << 56 & 0xFF00000000000000L;
            // Clears focusEnd's top byte and puts the pulse alpha there, so the glow fades with
            // pulse while keeping focusEnd's other bits.
            scope.drawRoundRect(focusEnd & 0x00FFFFFFFFFFFFFFL | alpha, GlassDraw.pack(iconStart, top), GlassDraw.pack(glowWidth, rowHeight), GlassDraw.pack(corner, corner), null);
        }
        return Unit.INSTANCE;
    }
}
