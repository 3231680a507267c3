package app.core;

/** Compose's painterResource (obfuscated d72.I). */
public final class d72 {
    private d72() {
    }

    public static xn2 I(int id, a60 composer, int changed) {
        return new xn2(id);
    }
}
