package app.core;

/** Stands in for Compose's Color (obfuscated w10): the packed colour; b Black, f Transparent. */
public final class w10 {
    public static final long b = 0xFF000000L << 32;
    public static final long f = 0L;
    public final long value;

    public w10(long value) {
        this.value = value;
    }
}
