package app.core;

/** The empty modifier's class (obfuscated p92): b is the one empty chain. */
public final class p92 implements EmptyModifier {
    public static final p92 b = new p92();

    private p92() {
    }
}
