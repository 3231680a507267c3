package app.core;

/** Stands in for the media engine's MP4 box base: the box type as a four-char code. */
public abstract class NodeBase {
    public final int type;

    protected NodeBase(int type) {
        this.type = type;
    }

    public static String typeToString(int type) {
        return new String(new char[] {(char) (type >>> 24 & 0xff), (char) (type >>> 16 & 0xff), (char) (type >>> 8 & 0xff), (char) (type & 0xff)});
    }
}
