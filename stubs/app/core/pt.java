package app.core;

/** Compose's Alignment constants (obfuscated pt): TopStart, Center, BottomStart; Top, CenterVertically; Start, CenterHorizontally. */
public final class pt {
    public static final wp k = new wp() { };
    public static final wp o = new wp() { };
    public static final wp q = new wp() { };
    public static final vp t = new vp() { };
    public static final vp u = new vp() { };
    public static final up v = new up() { };
    public static final up w = new up() { };

    private pt() {
    }
}
