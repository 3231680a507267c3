package app.core;

import android.view.KeyEvent;

/** Compose's KeyEvent.type: 2 key down, 1 key up, 0 unknown. */
public class ComposeRuntimeUtil {
    protected ComposeRuntimeUtil() {
    }

    public static int keyActionType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
