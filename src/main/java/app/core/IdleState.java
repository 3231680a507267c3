/*
 * Singleton playback state for nothing playing, printed as Idle.
 */
package app.core;

/** Nothing is playing. */
public final class IdleState extends PlaybackState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {}

    @Override
    public String toString() {
        return "Idle";
    }
}
