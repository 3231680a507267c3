/*
 * Draws a fixed set of small glyphs into whatever area a CanvasScope reports, scaling every
 * coordinate as a fraction of the packed width and height so each shape stretches with the canvas.
 * Each instance holds an enum constant, a packed color and a variant number. invoke uses the
 * variant to decide which enum type the constant must be (MenuIcon, MediaIcon through
 * drawMediaIcon, or ToolbarIcon), then uses the constant's ordinal to pick a shape. Each branch
 * builds packed offsets and sizes inline and passes them, with the same color, to drawing calls on
 * the scope or on DrawHelpers and IconShapes. No state changes between calls, and every path
 * either throws or returns Unit.INSTANCE once drawing is done.
 */
package app.core;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Draws the vector icons onto a canvas scope. Offsets and sizes are packed into longs:
// the x (or width) float bits in the high 32 bits, the y (or height) float bits in the low 32 bits.
public final class IconPainter implements Invokable {
    /**
     * Selects the enum family: 0 means MenuIcon, 1 means MediaIcon through drawMediaIcon, and any
     * other value means ToolbarIcon. It must agree with the runtime class of icon, because the
     * cast in invoke is the only check.
     */
    public final int variant;
    /**
     * Declared as a plain Enum so that one painter type can carry a constant from any of the three
     * families. After the cast only ordinal() is read, so the position of a constant in its enum,
     * not its name, decides the drawing.
     */
    public final Enum icon;
    /**
     * A packed color value that is handed unchanged to every draw call. It is never unpacked or
     * altered here.
     */
    public final long color;

    /**
     * Stores the three values without checking them. A variant that does not match the icon's enum
     * type only fails later, when invoke casts.
     */
    public IconPainter(Enum icon, long color, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.color = color;
    }

    /**
     * Handles variant 1. It unpacks the canvas size once into width and height, then uses a chain
     * of ordinal tests that acts like a switch over 0 to 4. Each branch draws directly on the
     * scope or through DrawHelpers and returns Unit.INSTANCE. Any ordinal above 4 throws
     * UnmatchedBranchException.
     */
    private final Object drawMediaIcon(Object arg) {
        MediaIcon mediaIcon = (MediaIcon) this.icon;
        CanvasScope scope = (CanvasScope) arg;
        // The cast just above lets a null argument through, so this is where a null scope fails.
        // The string is the receiver name that Kotlin puts in the error message.
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        // The high 32 bits hold the width's float bits. For example, a 100 by 100 canvas gives
        // width 100.0 here and height 100.0 on the next line, and the worked numbers in the
        // branches below use that size.
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        // Narrowing to int keeps the low 32 bits, which hold the height's float bits. The mask
        // makes that selection explicit.
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        int ordinal = mediaIcon.ordinal();
        // Copied once and passed to every draw call in whichever branch runs, so all parts of one
        // glyph share the color.
        long color = this.color;
        // The nested tests map ordinal 0 to a single triangle, 1 to two bars, 2 to a bar with
        // left-pointing triangles, 3 to right-pointing triangles with a bar, and 4 to the circular
        // arrow.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Reached for every ordinal of 5 or more. If a MediaIcon constant is
                            // added, this chain needs a matching branch or drawing that constant
                            // throws.
                            throw new UnmatchedBranchException();
                        }
                        // Circular arrow: three-quarter arc with a triangular head.
                        float radius = 0.3F * width;
                        // On 100 by 100 the radius is 30, the centre x is 50 and arcTop is 20, so
                        // the arc's box runs from 20 to 80 on both axes. The circle's centre stays
                        // at half the height even though the radius comes from the width.
                        float centerX = width * 0.5F;
                        float arcTop = height * 0.5F - radius;
                        // The cast to long must come before the shift, because Java shifts an int
                        // by only the low five bits of the distance, so shifting an int by 32
                        // would not move it at all. The mask is needed because widening a negative
                        // float's bits sign-extends and would fill the high word with ones.
                        // Example: at width 200 and height 100 the radius is 60 and arcTop is -10,
                        // whose bits have the sign bit set.
                        long arcTopLeft = (long) Float.floatToRawIntBits(centerX - radius) << 32
                                | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
                        // Putting the diameter in both halves makes the arc's box square, so the
                        // arc stays circular when the canvas is not square.
                        float diameter = radius * 2;
                        // The arc starts at 270 and sweeps 270, so a quarter of the circle is left
                        // undrawn as the gap next to the head. The stroke is 11 percent of the
                        // width wide, for example 11 on a 100-wide canvas. The other StrokeStyle
                        // arguments are the same as in the stroke styles built in invoke.
                        scope.drawArc(color, 270.0F, 270.0F, arcTopLeft,
                                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                                new StrokeStyle(width * 0.11F, 0.0F, 1, 0, 26));
                        // The head is a triangle whose tip is headSize to the right of the arc's
                        // topmost point, at the same height. On 100 by 100 the points are (60,20),
                        // (45,10) and (45,30), so the head is centred vertically on arcTop.
                        float headSize = width * 0.1F;
                        VectorPath head = VectorPaths.create();
                        head.moveTo(centerX + headSize, arcTop);
                        float headBaseX = centerX - headSize * 0.5F;
                        head.lineTo(headBaseX, arcTop - headSize);
                        head.lineTo(headBaseX, arcTop + headSize);
                        // close adds the third edge back to the moveTo point. The path is then
                        // drawn with null in the style slot, while the arc above passes an
                        // explicit StrokeStyle.
                        head.close();
                        DrawHelpers.drawPath(scope, head, color, null, 60);
                    } else {
                        // Two triangles pointing right followed by a bar.
                        float barWidth = width * 0.08F;
                        // Ordinal 3 is the left-right mirror of ordinal 2. Every x here is width
                        // minus the matching x there: 40 = 100 - 60, 82 = 100 - 18, and the bar
                        // sits at 92 to 100 instead of 0 to 8.
                        VectorPath first = VectorPaths.create();
                        // On 100 by 100 the first triangle's points are (40,12), (82,50) and
                        // (40,88). topY, middleY and bottomY are shared with the second triangle,
                        // so both triangles have the same height.
                        float firstX = 0.4F * width;
                        float topY = height * 0.12F;
                        first.moveTo(firstX, topY);
                        float middleY = height * 0.5F;
                        first.lineTo(0.82F * width, middleY);
                        float bottomY = height * 0.88F;
                        first.lineTo(firstX, bottomY);
                        first.close();
                        VectorPath second = VectorPaths.create();
                        // The second triangle is (12,12), (54,50), (12,88). It overlaps the first
                        // between x 40 and 54, so the two read as one double arrow.
                        float secondX = width * 0.12F;
                        second.moveTo(secondX, topY);
                        second.lineTo(0.54F * width, middleY);
                        second.lineTo(secondX, bottomY);
                        second.close();
                        // Both triangles are drawn before the bar, and each call passes null in
                        // the style slot, the same as the other filled-looking shapes in this
                        // method.
                        DrawHelpers.drawPath(scope, first, color, null, 60);
                        DrawHelpers.drawPath(scope, second, color, null, 60);
                        // Placing the bar at width minus barWidth makes its right side touch the
                        // canvas edge: 92 to 100 on a 100-wide canvas. Vertically it spans 14 to
                        // 86, inside the triangles' 12 to 88.
                        long barTopLeft = (long) Float.floatToRawIntBits(width - barWidth) << 32
                                | Float.floatToRawIntBits(0.14F * height) & 0xffffffffL;
                        long barWidthBits = Float.floatToRawIntBits(barWidth);
                        // The halves are written in the opposite order here, but the layout is the
                        // same: the width goes to the high word and the masked height to the low
                        // word. barWidthBits was sign-extended when it was widened, but shifting
                        // left by 32 drops those extra bits.
                        long barSize = Float.floatToRawIntBits(height * 0.72F) & 0xffffffffL | barWidthBits << 32;
                        // A corner radius of half the bar's width, on both axes, makes the short
                        // ends fully round: 8 wide gives radius 4.
                        float cornerRadius = barWidth / 2;
                        DrawHelpers.drawRoundRect(scope, color, barTopLeft, barSize,
                                (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                                null, 240);
                    }
                } else {
                    // A bar followed by two triangles pointing left.
                    float barWidth = width * 0.08F;
                    // On 100 by 100 the bar is 8 wide at the left edge (x 0 to 8, y 14 to 86). The
                    // first triangle is (60,12), (18,50), (60,88), and the second is (88,12),
                    // (46,50), (88,88), so each points left.
                    VectorPath first = VectorPaths.create();
                    float firstX = 0.6F * width;
                    float topY = height * 0.12F;
                    first.moveTo(firstX, topY);
                    float middleY = height * 0.5F;
                    first.lineTo(width * 0.18F, middleY);
                    float bottomY = height * 0.88F;
                    first.lineTo(firstX, bottomY);
                    first.close();
                    VectorPath second = VectorPaths.create();
                    // The second triangle is shifted 28 to the right of the first and overlaps it
                    // between x 46 and 60.
                    float secondX = width * 0.88F;
                    second.moveTo(secondX, topY);
                    second.lineTo(width * 0.46F, middleY);
                    second.lineTo(secondX, bottomY);
                    second.close();
                    DrawHelpers.drawPath(scope, first, color, null, 60);
                    DrawHelpers.drawPath(scope, second, color, null, 60);
                    // An x of 0.0 puts the bar flush with the left edge. Packing 0.0 gives
                    // all-zero high bits.
                    long barTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(0.14F * height) & 0xffffffffL;
                    long barWidthBits = Float.floatToRawIntBits(barWidth);
                    long barSize = Float.floatToRawIntBits(height * 0.72F) & 0xffffffffL | barWidthBits << 32;
                    float cornerRadius = barWidth / 2;
                    DrawHelpers.drawRoundRect(scope, color, barTopLeft, barSize,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null,
                            240);
                }
            } else {
                // Two vertical bars.
                float barTop = height * 0.14F;
                // On 100 by 100 the two bars span x 26 to 44 and 56 to 74, both from y 14 to 86.
                // That leaves a 12-wide gap and places the pair symmetrically around x 50.
                long firstTopLeft = (long) Float.floatToRawIntBits(0.26F * width) << 32
                        | Float.floatToRawIntBits(barTop) & 0xffffffffL;
                // One packed size is built for the first bar. The second call below rebuilds the
                // same value inline from the same barWidth and barHeight.
                float barWidth = width * 0.18F;
                float barHeight = height * 0.72F;
                long barSize = (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
                // The corner radius comes from the width alone, so it is 4 on a 100-wide canvas
                // whatever the height.
                float cornerRadius = width * 0.04F;
                DrawHelpers.drawRoundRect(scope, color, firstTopLeft, barSize,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
                // The second bar's left edge is at 56 percent of the width. Its top, size and
                // corner radius are the same as the first bar's.
                DrawHelpers.drawRoundRect(scope, color,
                        (long) Float.floatToRawIntBits(width * 0.56F) << 32
                        | Float.floatToRawIntBits(barTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
            }
        } else {
            // Single triangle pointing right.
            VectorPath triangle = VectorPaths.create();
            // On 100 by 100 the triangle is (28,12), (88,50), (28,88). Its tip is on the vertical
            // middle and its base is the left edge at x 28.
            float leftX = 0.28F * width;
            triangle.moveTo(leftX, height * 0.12F);
            triangle.lineTo(width * 0.88F, height * 0.5F);
            triangle.lineTo(leftX, height * 0.88F);
            triangle.close();
            DrawHelpers.drawPath(scope, triangle, color, null, 60);
        }
        // Reached after any of the five branches; the value only signals that the call finished.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. 0 casts icon to MenuIcon, 1 hands off to drawMediaIcon, which casts
     * it to MediaIcon, and every other value casts it to ToolbarIcon. If variant does not match
     * the enum type held in icon, the cast fails with ClassCastException. Within each family the
     * icon is chosen by ordinal, so reordering enum constants changes which drawing is used. An
     * ordinal with no case throws UnmatchedBranchException. Otherwise the call returns
     * Unit.INSTANCE after drawing.
     */
    @Override
    public final Object invoke(Object arg) {
        // Both fields are read into locals once. Every branch below works only from these locals
        // and the argument.
        int variant = this.variant;
        Enum icon = this.icon;
        switch (variant) {
            case 0:
                {
                    // This cast, and the ToolbarIcon cast in the default branch, is where a
                    // variant that does not match the stored enum shows up.
                    MenuIcon menuIcon = (MenuIcon) icon;
                    CanvasScope scope = (CanvasScope) arg;
                    // Same null check as in drawMediaIcon: a null scope passes the cast but fails
                    // here.
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    float strokeWidth;
                    // The assignment inside the argument gives strokeWidth exactly the value
                    // passed as the StrokeStyle's first argument. The drawLine calls in this
                    // family pass that value as their width. If minDimension yields 100, both are
                    // 9.
                    StrokeStyle stroke = new StrokeStyle(strokeWidth = PackedSize.minDimension(scope.getSize()) * 0.09F, 0.0F, 1, 0, 26);
                    int ordinal = menuIcon.ordinal();
                    long color = this.color;
                    // Ordinals 0 to 7 each have a case, and anything else falls to default and
                    // throws. Cases 4 and 5 hand the work to IconShapes; the rest build their
                    // shapes inline.
                    switch (ordinal) {
                        case 0:
                            {
                                // On 100 by 100 (minDimension 100) the head is an outlined circle
                                // of radius 17 centred at (50,33). Its x is half the width and its
                                // y is a third of the height.
                                float headRadius = PackedSize.minDimension(scope.getSize()) * 0.17F;
                                float headX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2;
                                float headY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.33F;
                                DrawHelpers.drawCircle(scope, color, headRadius,
                                        (long) Float.floatToRawIntBits(headX) << 32
                                        | Float.floatToRawIntBits(headY) & 0xffffffffL, stroke, 104);
                                // The shoulders' arc box starts at (20,56) and is 60 wide and 52
                                // tall. Its top edge is 6 below the head circle's lowest point, 33
                                // + 17 = 50.
                                float bodyLeft = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.2F;
                                float bodyTop = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.56F;
                                long bodyTopLeft = (long) Float.floatToRawIntBits(bodyLeft) << 32
                                        | Float.floatToRawIntBits(bodyTop) & 0xffffffffL;
                                float bodyWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.6F;
                                float bodyHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.52F;
                                // The arc starts at 180 and sweeps 180, so it draws half of the
                                // ellipse inscribed in that box, using the same stroke as the
                                // head.
                                scope.drawArc(color, 180.0F, 180.0F, bodyTopLeft,
                                        (long) Float.floatToRawIntBits(bodyWidth) << 32
                                        | Float.floatToRawIntBits(bodyHeight) & 0xffffffffL, stroke);
                                break;
                            }
                        case 1:
                            {
                                // On 100 by 100 the box's top-left is (24,46) and its size is 52
                                // by 36, so it spans x 24 to 76 and y 46 to 82.
                                float boxLeft = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.24F;
                                float boxTop = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.46F;
                                long boxTopLeft = (long) Float.floatToRawIntBits(boxLeft) << 32
                                        | Float.floatToRawIntBits(boxTop) & 0xffffffffL;
                                float boxWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.52F;
                                float boxHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.36F;
                                long boxSize = (long) Float.floatToRawIntBits(boxWidth) << 32
                                        | Float.floatToRawIntBits(boxHeight) & 0xffffffffL;
                                // The corner radius of 9 equals the stroke width, because both are
                                // 0.09 of minDimension.
                                float cornerRadius = PackedSize.minDimension(scope.getSize()) * 0.09F;
                                DrawHelpers.drawRoundRect(scope, color, boxTopLeft, boxSize,
                                        (long) Float.floatToRawIntBits(cornerRadius) << 32
                                        | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, stroke, 224);
                                // The arc's radius comes from the width (15 on a 100-wide canvas),
                                // and its box is centred horizontally: x 35 to 65, y 24 to 54. The
                                // box's lower part reaches below the rectangle's top at 46.
                                float arcRadius = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.15F;
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float two = 2;
                                float arcTop = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.24F;
                                long arcTopLeft = (long) Float.floatToRawIntBits(width / two - arcRadius) << 32
                                        | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
                                float arcDiameter = arcRadius * two;
                                // The half arc uses the same start and sweep as the shoulders in
                                // case 0, in a square box so it is circular.
                                scope.drawArc(color, 180.0F, 180.0F, arcTopLeft,
                                        (long) Float.floatToRawIntBits(arcDiameter) << 32
                                        | Float.floatToRawIntBits(arcDiameter) & 0xffffffffL, stroke);
                                break;
                            }
                        case 2:
                            {
                                // On 100 by 100 the ring has radius 17 and is centred at (28,50).
                                // It is stroked, so only its outline is drawn.
                                float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2;
                                float ringRadius = PackedSize.minDimension(scope.getSize()) * 0.17F;
                                float ringX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.28F;
                                DrawHelpers.drawCircle(scope, color, ringRadius,
                                        (long) Float.floatToRawIntBits(ringX) << 32
                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL, stroke, 104);
                                // Same centre, with radius 0.32 of the ring (about 5.4) and null
                                // in the style slot, unlike the ring's stroke.
                                DrawHelpers.drawCircle(scope, color, ringRadius * 0.32F,
                                        (long) Float.floatToRawIntBits(ringX) << 32
                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL, null, 120);
                                // The shaft starts at ringX + ringRadius, the ring's right edge,
                                // so the line meets the circle: from x 45 to 84 at y 50.
                                float shaftEndX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.84F;
                                scope.drawLine(color, (long) Float.floatToRawIntBits(ringX + ringRadius) << 32
                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(shaftEndX) << 32
                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth);
                                // toothLength is 17 on a 100-tall canvas. One tooth hangs from
                                // (66,50) down to (66,67). The end tooth at x 84 uses 0.7 of that,
                                // reaching about y 61.9. Both grow downward because the offset is
                                // added to centerY.
                                float toothLength = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.17F;
                                scope.drawLine(color, (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32))
                                        * 0.66F) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32))
                                        * 0.66F) << 32 | Float.floatToRawIntBits(centerY + toothLength) & 0xffffffffL, strokeWidth);
                                scope.drawLine(color, (long) Float.floatToRawIntBits(shaftEndX) << 32
                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(shaftEndX) << 32
                                        | Float.floatToRawIntBits(toothLength * 0.7F + centerY) & 0xffffffffL, strokeWidth);
                                break;
                            }
                        case 3:
                            {
                                // On 100 by 100 each row is a 68 by 28 rounded rectangle starting
                                // at x 16, with corner radius 8 when minDimension yields 100.
                                float rowLeft = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.16F;
                                float rowWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.68F;
                                float rowHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.28F;
                                float cornerRadius = PackedSize.minDimension(scope.getSize()) * 0.08F;
                                long corner = (long) Float.floatToRawIntBits(cornerRadius) << 32
                                        | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
                                // The list holds the two row tops, 16 and 56 on a 100-tall canvas,
                                // so the rows are 56 - 16 - 28 = 12 apart. Each loop pass draws
                                // one row and its dot, in list order.
                                Iterator iterator = ListUtils.listOf(new Float[]{Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL))
                                        * 0.16F, Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.56F}).iterator();
                                while (iterator.hasNext()) {
                                    float rowTop = ((Number) iterator.next()).floatValue();
                                    DrawHelpers.drawRoundRect(scope, color,
                                            (long) Float.floatToRawIntBits(rowLeft) << 32
                                            | Float.floatToRawIntBits(rowTop) & 0xffffffffL,
                                            (long) Float.floatToRawIntBits(rowWidth) << 32
                                            | Float.floatToRawIntBits(rowHeight) & 0xffffffffL, corner, stroke, 224);
                                    // Each dot sits 16 percent into its row and at the row's
                                    // vertical middle: (26.88,30) and (26.88,70) on 100 by 100.
                                    // Its radius is 4.5 and it passes null in the style slot.
                                    DrawHelpers.drawCircle(scope, color, PackedSize.minDimension(scope.getSize()) * 0.045F,
                                            (long) Float.floatToRawIntBits(rowWidth * 0.16F + rowLeft) << 32
                                            | Float.floatToRawIntBits(rowHeight / 2 + rowTop) & 0xffffffffL, null, 120);
                                }
                                break;
                            }
                        case 4:
                            // Cases 4 and 5 call the same helper with the same color and stroke;
                            // only the boolean differs, false here and true in case 5.
                            IconShapes.drawFlippableShape(scope, color, stroke, false);
                            break;
                        case 5:
                            IconShapes.drawFlippableShape(scope, color, stroke, true);
                            break;
                        case 6:
                            {
                                // On 100 by 100 (minDimension 100) the corner radius is 13 and the
                                // centre line is 17 long. Each link is 26 tall, twice the corner
                                // radius, so its ends are semicircles.
                                float cornerRadius = PackedSize.minDimension(scope.getSize()) * 0.13F;
                                float linkLength = PackedSize.minDimension(scope.getSize()) * 0.17F;
                                float leftX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.14F;
                                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                float two = 2;
                                // The left link's top is half the height minus the corner radius,
                                // 50 - 13 = 37, so the link is centred vertically. It spans x 14
                                // to 54.
                                long leftTopLeft = (long) Float.floatToRawIntBits(leftX) << 32
                                        | Float.floatToRawIntBits(height / two - cornerRadius) & 0xffffffffL;
                                float linkWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.4F;
                                float linkHeight = cornerRadius * two;
                                DrawHelpers.drawRoundRect(scope, color, leftTopLeft,
                                        (long) Float.floatToRawIntBits(linkWidth) << 32
                                        | Float.floatToRawIntBits(linkHeight) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(cornerRadius) << 32
                                        | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, stroke, 224);
                                // The right link spans x 46 to 86 at the same height as the left
                                // one, so the two overlap between 46 and 54.
                                float rightX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.46F;
                                float rightY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / two - cornerRadius;
                                DrawHelpers.drawRoundRect(scope, color,
                                        (long) Float.floatToRawIntBits(rightX) << 32
                                        | Float.floatToRawIntBits(rightY) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.4F)
                                        << 32 | Float.floatToRawIntBits(linkHeight) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(cornerRadius) << 32
                                        | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, stroke, 224);
                                // The joining line runs half linkLength either side of the centre:
                                // from 41.5 to 58.5 at y 50. The end point's coordinates are
                                // recomputed from the size rather than reused, and give the same
                                // numbers.
                                float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / two;
                                float halfLink = linkLength / two;
                                float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / two;
                                long lineStart = (long) Float.floatToRawIntBits(centerX - halfLink) << 32
                                        | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                float lineEndX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / two + halfLink;
                                float lineEndY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / two;
                                scope.drawLine(color, lineStart,
                                        (long) Float.floatToRawIntBits(lineEndX) << 32
                                        | Float.floatToRawIntBits(lineEndY) & 0xffffffffL, strokeWidth);
                                break;
                            }
                        case 7:
                            {
                                // The corner radius is 10 when minDimension yields 100. The same
                                // packed corner is used for both squares.
                                float cornerRadius = PackedSize.minDimension(scope.getSize()) * 0.1F;
                                long corner = (long) Float.floatToRawIntBits(cornerRadius) << 32
                                        | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
                                // The back square's top-left is (30,14) and it is 52 by 52. It is
                                // drawn first.
                                float backLeft = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.3F;
                                float backTop = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.14F;
                                long backTopLeft = (long) Float.floatToRawIntBits(backLeft) << 32
                                        | Float.floatToRawIntBits(backTop) & 0xffffffffL;
                                float backWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.52F;
                                float backHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.52F;
                                DrawHelpers.drawRoundRect(scope, color, backTopLeft,
                                        (long) Float.floatToRawIntBits(backWidth) << 32
                                        | Float.floatToRawIntBits(backHeight) & 0xffffffffL, corner, stroke, 224);
                                // The front square is the same size, moved 12 left and 20 down to
                                // (18,34), and is drawn second, so its outline is drawn over the
                                // back square's.
                                float frontLeft = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.18F;
                                float frontTop = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.34F;
                                long frontTopLeft = (long) Float.floatToRawIntBits(frontLeft) << 32
                                        | Float.floatToRawIntBits(frontTop) & 0xffffffffL;
                                float frontWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.52F;
                                float frontHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.52F;
                                DrawHelpers.drawRoundRect(scope, color, frontTopLeft,
                                        (long) Float.floatToRawIntBits(frontWidth) << 32
                                        | Float.floatToRawIntBits(frontHeight) & 0xffffffffL, corner, stroke, 224);
                                break;
                            }
                        default:
                            throw new UnmatchedBranchException();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                return drawMediaIcon(arg);
            default:
                {
                    // Any variant other than 0 or 1 lands here, including negative values, so the
                    // ToolbarIcon cast is the only guard.
                    ToolbarIcon toolbarIcon = (ToolbarIcon) icon;
                    CanvasScope scope = (CanvasScope) arg;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    float strokeWidth;
                    // Same stroke rule as the MenuIcon branch: strokeWidth and the StrokeStyle's
                    // first argument hold the same value, 9 when minDimension yields 100.
                    StrokeStyle stroke = new StrokeStyle(strokeWidth = PackedSize.minDimension(scope.getSize()) * 0.09F, 0.0F, 1, 0, 26);
                    int ordinal = toolbarIcon.ordinal();
                    long color = this.color;
                    // Ordinals 0 to 10 are handled and anything else throws. Each case reads the
                    // canvas size from the scope again.
                    switch (ordinal) {
                        case 0:
                            {
                                // On 100 by 100 (minDimension 100) the radius is 34 and the centre
                                // is (50,50). The centre is packed first and then unpacked below.
                                float radius = PackedSize.minDimension(scope.getSize()) * 0.34F;
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float two = 2;
                                float halfHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / two;
                                long center = (long) Float.floatToRawIntBits(width / two) << 32
                                        | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                                // Taking the halves back out of the packed centre returns the
                                // exact floats, because converting float bits to int and back does
                                // not round.
                                int centerXBits = (int) (center >> 32);
                                float arcLeft = Float.intBitsToFloat(centerXBits) - radius;
                                int centerYBits = (int) (center & 0xffffffffL);
                                float arcTop = Float.intBitsToFloat(centerYBits) - radius;
                                long arcTopLeft = (long) Float.floatToRawIntBits(arcLeft) << 32
                                        | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
                                float diameter = two * radius;
                                // The box is (16,16) with size 68 by 68. The arc starts at -50 and
                                // sweeps 300, leaving a 60-degree gap beside the head.
                                scope.drawArc(color, -50.0F, 300.0F, arcTopLeft,
                                        (long) Float.floatToRawIntBits(diameter) << 32
                                        | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
                                // headSize is 13. The head anchor is 0.64 radius right of the
                                // centre and 0.76 radius above it: about (71.76,24.16).
                                float headSize = PackedSize.minDimension(scope.getSize()) * 0.13F;
                                float headX = 0.64F * radius + Float.intBitsToFloat(centerXBits);
                                float headY = Float.intBitsToFloat(centerYBits) - radius * 0.76F;
                                long headXBits = Float.floatToRawIntBits(headX);
                                // The anchor is packed and immediately unpacked, which leaves its
                                // values unchanged.
                                long headPosition = Float.floatToRawIntBits(headY) & 0xffffffffL | headXBits << 32;
                                VectorPath head = VectorPaths.create();
                                int headXInt = (int) (headPosition >> 32);
                                float headAnchorX = Float.intBitsToFloat(headXInt);
                                float headReach = 0.9F * headSize;
                                int headYInt = (int) (headPosition & 0xffffffffL);
                                // The triangle's points are about (83.46,24.16), (65.26,16.36) and
                                // (69.16,35.86). It is closed and drawn with null in the style
                                // slot.
                                head.moveTo(headAnchorX + headReach, Float.intBitsToFloat(headYInt));
                                head.lineTo(Float.intBitsToFloat(headXInt) - 0.5F * headSize, Float.intBitsToFloat(headYInt) - 0.6F * headSize);
                                head.lineTo(Float.intBitsToFloat(headXInt) - headSize * 0.2F, Float.intBitsToFloat(headYInt) + headReach);
                                head.close();
                                DrawHelpers.drawPath(scope, head, color, null, 60);
                                break;
                            }
                        case 1:
                            {
                                // On 100 by 100 (minDimension 100) an outlined circle of radius 36
                                // is centred at (50,50).
                                float radius = PackedSize.minDimension(scope.getSize()) * 0.36F;
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float two = 2;
                                float halfHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / two;
                                long center = (long) Float.floatToRawIntBits(width / two) << 32
                                        | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                                DrawHelpers.drawCircle(scope, color, radius, center, stroke, 104);
                                int centerXBits = (int) (center >> 32);
                                float equatorLeft = Float.intBitsToFloat(centerXBits) - radius;
                                int centerYBits = (int) (center & 0xffffffffL);
                                float equatorStartY = Float.intBitsToFloat(centerYBits);
                                long equatorStart = (long) Float.floatToRawIntBits(equatorLeft) << 32
                                        | Float.floatToRawIntBits(equatorStartY) & 0xffffffffL;
                                float equatorRight = Float.intBitsToFloat(centerXBits) + radius;
                                float equatorEndY = Float.intBitsToFloat(centerYBits);
                                // The horizontal line spans the full diameter through the centre,
                                // from x 14 to 86.
                                scope.drawLine(color, equatorStart,
                                        (long) Float.floatToRawIntBits(equatorRight) << 32
                                        | Float.floatToRawIntBits(equatorEndY) & 0xffffffffL, strokeWidth);
                                float centerX = Float.intBitsToFloat(centerXBits);
                                float halfRadius = radius * 0.5F;
                                float meridianTop = Float.intBitsToFloat(centerYBits) - radius;
                                // The meridian's box is radius wide and diameter tall: 36 by 72,
                                // starting at (32,14). That gives a narrow ellipse of half-width
                                // 18, reaching the top and bottom of the circle.
                                long meridianTopLeft = (long) Float.floatToRawIntBits(centerX - halfRadius) << 32
                                        | Float.floatToRawIntBits(meridianTop) & 0xffffffffL;
                                float diameter = two * radius;
                                // This arc sweeps 90 through 270 of the ellipse.
                                scope.drawArc(color, 90.0F, 180.0F, meridianTopLeft,
                                        (long) Float.floatToRawIntBits(radius) << 32
                                        | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
                                float secondLeft = Float.intBitsToFloat(centerXBits) - halfRadius;
                                float secondTop = Float.intBitsToFloat(centerYBits) - radius;
                                // This uses the same box as the arc above and sweeps -90 through
                                // 90, so the two arcs together make the whole ellipse outline.
                                scope.drawArc(color, -90.0F, 180.0F,
                                        (long) Float.floatToRawIntBits(secondLeft) << 32
                                        | Float.floatToRawIntBits(secondTop) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(radius) << 32
                                        | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
                                break;
                            }
                        case 2:
                            {
                                // On 100 by 100 the dot's centre is (50,78). Its radius is 8 when
                                // minDimension yields 100, and it passes null in the style slot.
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float two = 2;
                                float dotY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * 0.78F;
                                long dotCenter = (long) Float.floatToRawIntBits(width / two) << 32
                                        | Float.floatToRawIntBits(dotY) & 0xffffffffL;
                                DrawHelpers.drawCircle(scope, color, PackedSize.minDimension(scope.getSize()) * 0.08F, dotCenter, null, 120);
                                // Each factor times minDimension gives the radius of one arc
                                // around the dot: 30, 52 and 74 when minDimension yields 100. The
                                // arcs are drawn from the inner one to the outer one.
                                Iterator iterator = ListUtils.listOf(new Float[]{0.3F, 0.52F, 0.74F}).iterator();
                                while (iterator.hasNext()) {
                                    float factor = ((Number) iterator.next()).floatValue();
                                    float radius = PackedSize.minDimension(scope.getSize()) * factor;
                                    float arcLeft = Float.intBitsToFloat((int) (dotCenter >> 32)) - radius;
                                    float arcTop = Float.intBitsToFloat((int) (dotCenter & 0xffffffffL)) - radius;
                                    long arcTopLeft = (long) Float.floatToRawIntBits(arcLeft) << 32
                                            | Float.floatToRawIntBits(arcTop) & 0xffffffffL;
                                    float diameter = radius * two;
                                    // Every arc starts at 200 and sweeps 140, ending at 340. For
                                    // radius 74 the box's top-left is (-24,4), so the box reaches
                                    // past the canvas edges even though only the swept part is
                                    // drawn.
                                    scope.drawArc(color, 200.0F, 140.0F, arcTopLeft,
                                            (long) Float.floatToRawIntBits(diameter) << 32
                                            | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
                                }
                                break;
                            }
                        case 3:
                            {
                                // On 100 by 100 the lid is a line at y 26 from x 16 to 84.
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                float lidY = 0.26F * height;
                                scope.drawLine(color, (long) Float.floatToRawIntBits(width * 0.16F) << 32
                                        | Float.floatToRawIntBits(lidY) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(0.84F * width) << 32
                                        | Float.floatToRawIntBits(lidY) & 0xffffffffL, strokeWidth);
                                // The handle is three lines: verticals at x 40 and 60 from y 26 up
                                // to 14, joined across the top at y 14.
                                float handleLeft = width * 0.4F;
                                long handleStart = (long) Float.floatToRawIntBits(handleLeft) << 32
                                        | Float.floatToRawIntBits(lidY) & 0xffffffffL;
                                float handleTop = 0.14F * height;
                                scope.drawLine(color, handleStart,
                                        (long) Float.floatToRawIntBits(handleLeft) << 32
                                        | Float.floatToRawIntBits(handleTop) & 0xffffffffL, strokeWidth);
                                float handleRight = 0.6F * width;
                                scope.drawLine(color, (long) Float.floatToRawIntBits(handleRight) << 32
                                        | Float.floatToRawIntBits(lidY) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(handleRight) << 32
                                        | Float.floatToRawIntBits(handleTop) & 0xffffffffL, strokeWidth);
                                scope.drawLine(color, (long) Float.floatToRawIntBits(handleLeft) << 32
                                        | Float.floatToRawIntBits(handleTop) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(handleRight) << 32
                                        | Float.floatToRawIntBits(handleTop) & 0xffffffffL, strokeWidth);
                                // The body is an open path (24,26), (30,86), (70,86), (76,26). It
                                // has no close call, so the top side stays open under the lid, and
                                // it is drawn with the stroke style.
                                VectorPath body = VectorPaths.create();
                                body.moveTo(width * 0.24F, lidY);
                                float bodyBottom = height * 0.86F;
                                body.lineTo(width * 0.3F, bodyBottom);
                                body.lineTo(0.7F * width, bodyBottom);
                                body.lineTo(width * 0.76F, lidY);
                                DrawHelpers.drawPath(scope, body, color, stroke, 52);
                                // The two slots go from y 40 to 72. The left one moves from x 43
                                // to 45 and the right one from 57 to 55, so they lean toward each
                                // other.
                                float slotTop = 0.4F * height;
                                long leftSlotStart = (long) Float.floatToRawIntBits(0.43F * width) << 32
                                        | Float.floatToRawIntBits(slotTop) & 0xffffffffL;
                                float slotBottom = height * 0.72F;
                                scope.drawLine(color, leftSlotStart,
                                        (long) Float.floatToRawIntBits(0.45F * width) << 32
                                        | Float.floatToRawIntBits(slotBottom) & 0xffffffffL, strokeWidth);
                                scope.drawLine(color, (long) Float.floatToRawIntBits(0.57F * width) << 32
                                        | Float.floatToRawIntBits(slotTop) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(width * 0.55F) << 32
                                        | Float.floatToRawIntBits(slotBottom) & 0xffffffffL, strokeWidth);
                                break;
                            }
                        case 4:
                            {
                                // On 100 by 100 the triangles are (62,18), (24,50), (62,82) and
                                // (90,18), (52,50), (90,82). Both point left and overlap between x
                                // 52 and 62.
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                float barWidth = 0.09F * width;
                                VectorPath first = VectorPaths.create();
                                float firstX = width * 0.62F;
                                float topY = height * 0.18F;
                                first.moveTo(firstX, topY);
                                float middleY = height * 0.5F;
                                first.lineTo(width * 0.24F, middleY);
                                float bottomY = height * 0.82F;
                                first.lineTo(firstX, bottomY);
                                first.close();
                                DrawHelpers.drawPath(scope, first, color, null, 60);
                                VectorPath second = VectorPaths.create();
                                float secondX = width * 0.9F;
                                second.moveTo(secondX, topY);
                                second.lineTo(width * 0.52F, middleY);
                                second.lineTo(secondX, bottomY);
                                second.close();
                                DrawHelpers.drawPath(scope, second, color, null, 60);
                                // The bar is a plain rectangle at (8,18), 9 wide and 64 tall, so
                                // it ends at y 82 like the triangles. It passes null in the style
                                // slot.
                                DrawHelpers.drawRect(scope, color,
                                        (long) Float.floatToRawIntBits(width * 0.08F) << 32
                                        | Float.floatToRawIntBits(topY) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(barWidth) << 32
                                        | Float.floatToRawIntBits(height * 0.64F) & 0xffffffffL, null, 120);
                                break;
                            }
                        case 5:
                            {
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                // On 100 by 100 the body is an outlined 48 by 48 square from
                                // (26,26) to (74,74).
                                float bodyLeft = width * 0.26F;
                                float bodyTop = 0.26F * height;
                                DrawHelpers.drawRect(scope, color,
                                        (long) Float.floatToRawIntBits(bodyLeft) << 32
                                        | Float.floatToRawIntBits(bodyTop) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(width * 0.48F) << 32
                                        | Float.floatToRawIntBits(0.48F * height) & 0xffffffffL, stroke, 104);
                                // Each factor places one pin on all four sides: x 38, 50 and 62 on
                                // the top and bottom, and y 38, 50 and 62 on the left and right.
                                Iterator iterator = ListUtils.listOf(new Float[]{0.38F, 0.5F, 0.62F}).iterator();
                                while (iterator.hasNext()) {
                                    float factor = ((Number) iterator.next()).floatValue();
                                    float pinX = width * factor;
                                    // The vertical pins run from the body's top edge (26) up to
                                    // 12, and from 74 down to 88. These calls pass stroke.width as
                                    // the line width, where other cases pass strokeWidth.
                                    scope.drawLine(color, (long) Float.floatToRawIntBits(pinX) << 32
                                            | Float.floatToRawIntBits(bodyTop) & 0xffffffffL,
                                            (long) Float.floatToRawIntBits(pinX) << 32
                                            | Float.floatToRawIntBits(height * 0.12F) & 0xffffffffL, stroke.width);
                                    scope.drawLine(color, (long) Float.floatToRawIntBits(pinX) << 32
                                            | Float.floatToRawIntBits(height * 0.74F) & 0xffffffffL,
                                            (long) Float.floatToRawIntBits(pinX) << 32
                                            | Float.floatToRawIntBits(height * 0.88F) & 0xffffffffL, stroke.width);
                                    // pinY uses the same factor against the height, so the side
                                    // pins line up with the top and bottom pins on a square
                                    // canvas.
                                    float pinY = factor * height;
                                    scope.drawLine(color, (long) Float.floatToRawIntBits(bodyLeft) << 32
                                            | Float.floatToRawIntBits(pinY) & 0xffffffffL,
                                            (long) Float.floatToRawIntBits(width * 0.12F) << 32
                                            | Float.floatToRawIntBits(pinY) & 0xffffffffL, stroke.width);
                                    // The side pins run from the body's left edge (26) out to 12,
                                    // and from 74 out to 88.
                                    scope.drawLine(color, (long) Float.floatToRawIntBits(width * 0.74F) << 32
                                            | Float.floatToRawIntBits(pinY) & 0xffffffffL,
                                            (long) Float.floatToRawIntBits(width * 0.88F) << 32
                                            | Float.floatToRawIntBits(pinY) & 0xffffffffL, stroke.width);
                                }
                                break;
                            }
                        case 6:
                            {
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                // On 100 by 100 the stem runs down x 50 from y 14 to 58.
                                float centerX = width * 0.5F;
                                scope.drawLine(color, (long) Float.floatToRawIntBits(centerX) << 32
                                        | Float.floatToRawIntBits(0.14F * height) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(centerX) << 32
                                        | Float.floatToRawIntBits(0.58F * height) & 0xffffffffL, strokeWidth);
                                // The chevron (30,44), (50,66), (70,44) is an open path drawn with
                                // the stroke. Its point is below the stem's end at 58.
                                VectorPath arrowHead = VectorPaths.create();
                                float arrowTop = height * 0.44F;
                                arrowHead.moveTo(width * 0.3F, arrowTop);
                                arrowHead.lineTo(centerX, 0.66F * height);
                                arrowHead.lineTo(0.7F * width, arrowTop);
                                DrawHelpers.drawPath(scope, arrowHead, color, stroke, 52);
                                // The tray (18,72), (18,86), (82,86), (82,72) is an open U drawn
                                // with the stroke, below the chevron's point.
                                VectorPath tray = VectorPaths.create();
                                float trayLeft = width * 0.18F;
                                float trayTop = height * 0.72F;
                                tray.moveTo(trayLeft, trayTop);
                                float trayBottom = height * 0.86F;
                                tray.lineTo(trayLeft, trayBottom);
                                float trayRight = width * 0.82F;
                                tray.lineTo(trayRight, trayBottom);
                                tray.lineTo(trayRight, trayTop);
                                DrawHelpers.drawPath(scope, tray, color, stroke, 52);
                                break;
                            }
                        case 7:
                            {
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                // On 100 by 100 the frame is (56,16), (18,16), (18,84), (56,84).
                                // It is left open on the right, where the arrow comes out.
                                VectorPath frame = VectorPaths.create();
                                float frameRight = width * 0.56F;
                                float frameTop = height * 0.16F;
                                frame.moveTo(frameRight, frameTop);
                                float frameLeft = width * 0.18F;
                                frame.lineTo(frameLeft, frameTop);
                                float frameBottom = 0.84F * height;
                                frame.lineTo(frameLeft, frameBottom);
                                frame.lineTo(frameRight, frameBottom);
                                DrawHelpers.drawPath(scope, frame, color, stroke, 52);
                                float middleY = height * 0.5F;
                                // The arrow shaft runs at the vertical middle from x 44, inside
                                // the frame, to 86.
                                scope.drawLine(color, (long) Float.floatToRawIntBits(0.44F * width) << 32
                                        | Float.floatToRawIntBits(middleY) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(0.86F * width) << 32
                                        | Float.floatToRawIntBits(middleY) & 0xffffffffL, strokeWidth);
                                // The chevron (68,32), (88,50), (68,68) is open and stroked, with
                                // its tip 2 past the shaft's end.
                                VectorPath arrowHead = VectorPaths.create();
                                float arrowBaseX = width * 0.68F;
                                arrowHead.moveTo(arrowBaseX, 0.32F * height);
                                arrowHead.lineTo(width * 0.88F, middleY);
                                arrowHead.lineTo(arrowBaseX, height * 0.68F);
                                DrawHelpers.drawPath(scope, arrowHead, color, stroke, 52);
                                break;
                            }
                        case 8:
                            {
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                // On 100 by 100 both outlined rectangles are 48 by 56. The back
                                // one starts at (16,14).
                                long backTopLeft = (long) Float.floatToRawIntBits(width * 0.16F) << 32
                                        | Float.floatToRawIntBits(0.14F * height) & 0xffffffffL;
                                float pageWidth = width * 0.48F;
                                float pageHeight = height * 0.56F;
                                DrawHelpers.drawRect(scope, color, backTopLeft,
                                        (long) Float.floatToRawIntBits(pageWidth) << 32
                                        | Float.floatToRawIntBits(pageHeight) & 0xffffffffL, stroke, 104);
                                // The front rectangle starts at (36,30), 20 right and 16 down, and
                                // is drawn after the back one.
                                DrawHelpers.drawRect(scope, color,
                                        (long) Float.floatToRawIntBits(width * 0.36F) << 32
                                        | Float.floatToRawIntBits(height * 0.3F) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(pageWidth) << 32
                                        | Float.floatToRawIntBits(pageHeight) & 0xffffffffL, stroke, 104);
                                break;
                            }
                        case 9:
                            {
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                // Each factor times the height is a row top: 20, 42 and 64 on a
                                // 100-tall canvas. Each row is 68 by 16 from x 16, so the rows are
                                // 6 apart and the last ends at 80.
                                Iterator iterator = ListUtils.listOf(new Float[]{0.2F, 0.42F, 0.64F}).iterator();
                                while (iterator.hasNext()) {
                                    float factor = ((Number) iterator.next()).floatValue();
                                    DrawHelpers.drawRect(scope, color,
                                            (long) Float.floatToRawIntBits(width * 0.16F) << 32
                                            | Float.floatToRawIntBits(factor * height) & 0xffffffffL,
                                            (long) Float.floatToRawIntBits(width * 0.68F) << 32
                                            | Float.floatToRawIntBits(height * 0.16F) & 0xffffffffL, stroke, 104);
                                }
                                break;
                            }
                        case 10:
                            {
                                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                // The corner radius is 12 when minDimension yields 100. It is
                                // packed into corner with the low word written first, which gives
                                // the same layout as the other packed corners.
                                float cornerRadius = PackedSize.minDimension(scope.getSize()) * 0.12F;
                                long cornerXBits = Float.floatToRawIntBits(cornerRadius);
                                long corner = Float.floatToRawIntBits(cornerRadius) & 0xffffffffL | cornerXBits << 32;
                                long firstTopLeft = (long) Float.floatToRawIntBits(0.1F * width) << 32
                                        | Float.floatToRawIntBits(height * 0.16F) & 0xffffffffL;
                                float bubbleWidth = width * 0.52F;
                                float bubbleHeight = 0.4F * height;
                                // On 100 by 100 the first bubble is at (10,16) and is 52 by 40, so
                                // its bottom edge is at 56.
                                DrawHelpers.drawRoundRect(scope, color, firstTopLeft,
                                        (long) Float.floatToRawIntBits(bubbleWidth) << 32
                                        | Float.floatToRawIntBits(bubbleHeight) & 0xffffffffL, corner, stroke, 224);
                                // The tail starts at (22,56) on the first bubble's bottom edge and
                                // runs to (18,72).
                                scope.drawLine(color, (long) Float.floatToRawIntBits(0.22F * width) << 32
                                        | Float.floatToRawIntBits(height * 0.56F) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(width * 0.18F) << 32
                                        | Float.floatToRawIntBits(0.72F * height) & 0xffffffffL, strokeWidth);
                                // The second bubble is the same size at (38,44), spanning x 38 to
                                // 90 and y 44 to 84. It is drawn after the first and overlaps its
                                // lower right.
                                DrawHelpers.drawRoundRect(scope, color,
                                        (long) Float.floatToRawIntBits(width * 0.38F) << 32
                                        | Float.floatToRawIntBits(height * 0.44F) & 0xffffffffL,
                                        (long) Float.floatToRawIntBits(bubbleWidth) << 32
                                        | Float.floatToRawIntBits(bubbleHeight) & 0xffffffffL, corner, stroke, 224);
                                break;
                            }
                        default:
                            // Reached for any ToolbarIcon ordinal above 10. A new constant needs
                            // its own case here.
                            throw new UnmatchedBranchException();
                    }
                    // Every case that draws ends with break and reaches this return.
                    return Unit.INSTANCE;
                }
        }
    }
}
