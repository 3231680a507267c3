package app.core;

/** Encodes an entry key as its text. */
public final class KeyCodec {
    private KeyCodec() {
    }

    public static Object encode(Object key) {
        return String.valueOf(key);
    }
}
