package app.core;

/** Compose's Color.Black and Color.copy(alpha) on packed colours (ARGB in the high 32 bits). */
public final class Colors {
    public static final long BLACK = w10.b;

    private Colors() {
    }

    public static long withAlpha(long color, float alpha) {
        return color & 0x00FFFFFFFFFFFFFFL | (long) Math.round(alpha * 255) << 56;
    }
}
