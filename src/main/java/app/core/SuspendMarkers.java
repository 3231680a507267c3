package app.core;

/** The suspension marker under the name the scroll code uses. */
public final class SuspendMarkers extends CoroutineSingletons {
}
