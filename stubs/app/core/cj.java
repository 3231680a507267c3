package app.core;

/** Compose's Arrangement (obfuscated cj): a Start, b Top, g(space) spacedBy; nothing is laid out. */
public final class cj {
    public static final c84 a = new c84("Start");
    public static final p84 b = new p84();

    private cj() {
    }

    public static Object g(float space) {
        return new c84("spacedBy(" + space + ")");
    }
}
