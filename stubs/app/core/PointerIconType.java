package app.core;

/** Stands in for Compose's PointerIcon: an Android system pointer icon type. */
public class PointerIconType {
    public static final Object COMPANION = new Object();
    public final int type;

    public PointerIconType(int type) {
        this.type = type;
    }
}
