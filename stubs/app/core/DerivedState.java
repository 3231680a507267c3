package app.core;

/** Stands in for Compose's derivedStateOf State: its value is computed from the states it reads. */
public interface DerivedState extends ObservedState {
}
