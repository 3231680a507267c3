package app.core;

/** The outlined compound-key-hash update (obfuscated ry0.H): remembers the hash and sets it on the node. */
public final class ry0 {
    private ry0() {
    }

    public static void H(int hash, a60 composer, int value, k9 setter) {
        composer.updateRememberedValue(hash);
        setter.invoke(((Composer) composer).currentNode(), value);
    }
}
