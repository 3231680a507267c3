package app.core;

/** A listener registered with an {@link ObserverRegistry}. */
public class RegisteredObserver {
}
