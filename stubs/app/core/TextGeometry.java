package app.core;

/** A span attribute as the clipboard encoder reads it: the shadow, colour, offset and blur (clip tag 12). */
public final class TextGeometry {
    public final long primary;
    public final long packedOffset;
    public final float radius;

    public TextGeometry(long primary, long packedOffset, float radius) {
        this.primary = primary;
        this.packedOffset = packedOffset;
        this.radius = radius;
    }
}
