package app.core;

/** The job type under the name the cancellation code uses. */
public interface JobHandle extends Job {
}
