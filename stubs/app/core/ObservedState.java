package app.core;

/** Compose's State under a fourth name. */
public interface ObservedState extends StateObserver {
}
