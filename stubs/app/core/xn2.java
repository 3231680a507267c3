package app.core;

/** Stands in for Compose's Painter (obfuscated xn2): the drawable resource it paints. */
public final class xn2 {
    public final int resourceId;

    public xn2(int resourceId) {
        this.resourceId = resourceId;
    }
}
