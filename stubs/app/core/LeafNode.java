package app.core;

/** Stands in for the media engine's MP4 leaf box: its type and payload. */
public final class LeafNode extends NodeBase {
    public final byte[] data;

    public LeafNode(int type, byte[] data) {
        super(type);
        this.data = data;
    }

    @Override
    public String toString() {
        return typeToString(type);
    }
}
