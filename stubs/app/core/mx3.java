package app.core;

/** Stands in for Compose's TextStyle (obfuscated mx3): its span style a. */
public class mx3 {
    public final sn3 a;

    public mx3(sn3 a) {
        this.a = a;
    }

    /** TextStyle.copy$default (mx3.a): the weight and font size given (0 keeps the style's). */
    public static mx3 a(mx3 style, long color, long fontSize, z31 weight, int fontStyle, long lineHeight, int defaults) {
        sn3 span = style.a;
        return new mx3(new sn3(span.f, weight != null ? weight : span.c, span.d, span.e, fontSize != 0 ? Float.intBitsToFloat((int) fontSize) : span.fontSizeSp));
    }
}
