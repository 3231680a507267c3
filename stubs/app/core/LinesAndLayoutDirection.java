package app.core;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose helpers under one holder: validateMinMaxLines and a node's layout direction (requireLayoutNode). */
public final class LinesAndLayoutDirection {
    private LinesAndLayoutDirection() {
    }

    public static void validateMinMaxLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0 || minLines > maxLines) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero, and minLines must not exceed maxLines");
        }
    }

    /** The layout node of a modifier node: its layoutDirection, as provided where it sits. */
    public static Layout requireLayoutNode(ModifierNode node) {
        return new Layout((LayoutDirection) NodeLocals.currentValueOf(node, CompositionLocalsKt.LocalLayoutDirection));
    }

    /** What the code reads of a layout node: its layout direction. */
    public static final class Layout {
        public final LayoutDirection layoutDirection;

        Layout(LayoutDirection h) {
            layoutDirection = h;
        }
    }
}
