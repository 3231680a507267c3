package app.core;

/** The icon given to a hover-icon node. */
public class PointerIconSpec extends PointerIconType {
    public PointerIconSpec(int type) {
        super(type);
    }
}
