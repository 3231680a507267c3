// Stands in for the media engine's MP4 leaf box (a box holding data, no children).
package app.core;

/** An MP4 box that holds data and no child boxes. */
public final class LeafNode extends NodeBase {
    public final byte[] data;

    public LeafNode(int type, byte[] data) {
        super(type);
        this.data = data;
    }
}
