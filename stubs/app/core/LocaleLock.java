// Stands in for the UI toolkit's synchronization object (a monitor guarding the locale cache).
package app.core;

/** A plain monitor object. */
public final class LocaleLock {
}
