package app.core;

/** Kotlin's Pair (obfuscated zn2). */
public final class zn2 {
    public final Object a;
    public final Object b;

    public zn2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
