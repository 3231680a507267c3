package app.core;

/** Stands in for androidx lifecycle's LifecycleEventObserver. */
public interface EntryObserver {
}
