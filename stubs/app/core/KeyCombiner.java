package app.core;

import android.view.KeyEvent;

/**
 * Stands in for Compose's DeadKeyCombiner: the char a key types, combined with a pending dead
 * key (an accent) when there is one.
 */
public final class KeyCombiner {
    private int deadChar;

    /** The code point typed, or null for a dead key or a key that types nothing. */
    public Integer consume(KeyEvent event) {
        int unicode = event.getUnicodeChar();
        if ((unicode & KeyCharacterMask.COMBINING_ACCENT) != 0) {
            deadChar = unicode & KeyCharacterMask.COMBINING_ACCENT_MASK;
            return null;
        }
        if (deadChar != 0) {
            int combined = KeyEvent.getDeadChar(deadChar, unicode);
            deadChar = 0;
            return combined != 0 ? combined : unicode;
        }
        return unicode != 0 ? unicode : null;
    }

    private static final class KeyCharacterMask {
        static final int COMBINING_ACCENT = android.view.KeyCharacterMap.COMBINING_ACCENT;
        static final int COMBINING_ACCENT_MASK = android.view.KeyCharacterMap.COMBINING_ACCENT_MASK;
    }
}
