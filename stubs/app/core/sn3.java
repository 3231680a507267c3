package app.core;

/** Stands in for Compose's SpanStyle (obfuscated sn3): font family f, weight c, style d, synthesis e, size in sp. */
public final class sn3 {
    public final st3 f;
    public final z31 c;
    public final x31 d;
    public final y31 e;
    public final float fontSizeSp;

    public sn3(st3 f, z31 c, x31 d, y31 e, float fontSizeSp) {
        this.f = f;
        this.c = c;
        this.d = d;
        this.e = e;
        this.fontSizeSp = fontSizeSp;
    }
}
