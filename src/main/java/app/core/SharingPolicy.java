/*
 * Turns an int kind into a kotlinx SharingStarted policy for shared flows, so callers choose a
 * policy by number rather than by object.
 */
package app.core;

import kotlinx.coroutines.flow.SharingStarted;

/** kotlinx's SharingStarted by index: 0 Eagerly, 1 Lazily, otherwise WhileSubscribed(). */
public final class SharingPolicy {
    private SharingPolicy() {
    }

    public static SharingStarted of(int kind) {
        if (kind == 0) {
            return SharingStarted.Companion.getEagerly();
        }
        if (kind == 1) {
            return SharingStarted.Companion.getLazily();
        }
        // Every other kind, negatives included, gets WhileSubscribed with no stop delay and a
        // replay cache that never expires.
        return SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
    }
}
