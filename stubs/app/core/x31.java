package app.core;

/** Stands in for Compose's FontStyle (obfuscated x31): 0 normal, 1 italic. */
public final class x31 {
    public final int a;

    public x31(int a) {
        this.a = a;
    }
}
