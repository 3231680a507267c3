// Stands in for the media engine's MP4 box base (a box of a four-character type).
package app.core;

/** An MP4 box; type is its four-character code packed into an int. */
public abstract class NodeBase {
    public final int type;

    public NodeBase(int type) {
        this.type = type;
    }

    /** The four characters of a box type, e.g. 0x6d6f6f76 gives "moov". */
    public static String typeToString(int type) {
        return "" + (char) ((type >> 24) & 0xFF) + (char) ((type >> 16) & 0xFF) + (char) ((type >> 8) & 0xFF) + (char) (type & 0xFF);
    }

    @Override
    public String toString() {
        return typeToString(type);
    }
}
