package app.core;

/** Static helpers; canMorph and deepCopyNodes are androidx.core's path-data helpers. */
public final class TextStyleFactory {
    private TextStyleFactory() {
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
}
