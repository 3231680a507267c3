package app.core;

import android.view.KeyEvent;

/** Compose's Key.DirectionUp/DirectionDown and Key equality. */
public final class KeyConstants {
    public static final long UP_KEY = KeyCodeUtils.makeIndexKey(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN_KEY = KeyCodeUtils.makeIndexKey(KeyEvent.KEYCODE_DPAD_DOWN);

    private KeyConstants() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
