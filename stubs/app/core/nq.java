package app.core;

/** Stands in for Compose's ColorFilter.tint (obfuscated nq): the colour and blend mode. */
public final class nq {
    public final long color;
    public final int blendMode;

    public nq(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
