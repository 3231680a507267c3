package app.core;

/** The type of the composer's empty-slot marker under a readable name (its one object is {@link s50#a}). */
public interface EmptyMarker {
}
