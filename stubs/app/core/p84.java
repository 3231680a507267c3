package app.core;

/**
 * Compose's Brush factories (obfuscated p84, merged with the type of Arrangement.Top):
 * horizontalGradient (u), verticalGradient (B) and linearGradient (v) of colour stops.
 */
public final class p84 {
    public static us u(zn2[] stops, float startX, float endX, int defaults) {
        return new us("horizontal", stops);
    }

    public static us B(zn2[] stops) {
        return new us("vertical", stops);
    }

    public static us v(zn2[] stops, long start, long end) {
        return new us("linear", stops);
    }
}
