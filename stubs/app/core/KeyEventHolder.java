package app.core;

import android.view.KeyEvent;

/** Compose's KeyEvent value class, boxed: the Android key event a key handler receives. */
public final class KeyEventHolder {
    public final KeyEvent keyEvent;

    public KeyEventHolder(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }
}
