package app.core;

/** Stands in for Compose's FontSynthesis (obfuscated y31): 0xFFFF all. */
public final class y31 {
    public final int a;

    public y31(int a) {
        this.a = a;
    }
}
