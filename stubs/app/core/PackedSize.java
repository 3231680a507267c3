package app.core;

/** Compose's Size.minDimension on a packed size. */
public final class PackedSize {
    private PackedSize() {
    }

    public static float minDimension(long size) {
        return Math.min(Offsets.x(size), Offsets.y(size));
    }
}
