package app.core;

/** Stands in for Compose's TextStyle (obfuscated mx3): its span style a. */
public class mx3 {
    public final sn3 a;

    public mx3(sn3 a) {
        this.a = a;
    }
}
