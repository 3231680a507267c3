package app.core;

/** The job type under the name the player code uses. */
public interface CancellableTask extends JobHandle {
}
