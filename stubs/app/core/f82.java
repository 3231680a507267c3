package app.core;

/** Compose's Updater.set (obfuscated f82.A): applies value to the node being set up when it changed. */
public final class f82 {
    private f82() {
    }

    public static void A(Object value, a60 composer, k9 setter) {
        ((Composer) composer).set(value, setter);
    }
}
