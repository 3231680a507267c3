package app.core;

/** Compose's State under another name (a {@link MutableValue}). */
public interface StateObserver extends MutableValue {
}
