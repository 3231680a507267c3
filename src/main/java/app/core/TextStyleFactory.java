package app.core;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

/** Static helpers: getColumnIndexOrThrow finds a result column by name; canMorph and deepCopyNodes are androidx.core's path-data helpers. */
public final class TextStyleFactory {
    private TextStyleFactory() {
    }

    public static int getColumnIndexOrThrow(Statement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist");
    }

    /** Whether two path-data arrays have the same commands and parameter counts; false for null. */
    public static boolean canMorph(PathNode[] from, PathNode[] to) {
        if (from == null || to == null || from.length != to.length) {
            return false;
        }
        for (int i = 0; i < from.length; i++) {
            if (from[i].type != to[i].type || from[i].params.length != to[i].params.length) {
                return false;
            }
        }
        return true;
    }

    public static PathNode[] deepCopyNodes(PathNode[] nodes) {
        PathNode[] copy = new PathNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copy[i] = new PathNode(nodes[i].type, nodes[i].params.clone());
        }
        return copy;
    }

    /** Compose's positionToParentOf: ends the groups inside group index, moving the applier up out of each node group. */
    public static void emit(HmWriter slots, TextSink applier, int index) {
        while (slots.current() > index) {
            if (slots.currentIsNode()) {
                applier.up();
            }
            slots.flush();
        }
    }

    /** The app's title style ({@link TextStyles#titleStyle}) under the name the headings use. */
    public static TextStyle create(Object fontWeight, long color, int mask) {
        return TextStyles.titleStyle((FontWeight) fontWeight, color, mask);
    }
}
