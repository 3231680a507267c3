// Stands in for androidx.core's path data node (one path command and its parameters).
package app.core;

/** One path-data command letter and its numeric parameters. */
public final class PathNode {
    public char type;
    public final float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }
}
