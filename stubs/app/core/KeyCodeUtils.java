package app.core;

/** Compose's Key(nativeKeyCode): the Android key code packed in the high 32 bits. */
public final class KeyCodeUtils {
    private KeyCodeUtils() {
    }

    public static long makeIndexKey(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
