// Stands in for the media engine's session id supplier (random URL-safe ids).
package app.core;

import java.util.Base64;

/** Supplies new random entry keys: 12 random bytes in URL-safe Base64. */
public final class KeyFactory {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    public Object get() {
        byte[] bytes = new byte[12];
        PlaybackQueue.random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
