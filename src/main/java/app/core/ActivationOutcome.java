package app.core;

/** Result of a device or code activation; {@link ActivationRejected} is one kind. */
public interface ActivationOutcome {
}
