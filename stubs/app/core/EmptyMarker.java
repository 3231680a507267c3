package app.core;

/** The type of the composer's empty-slot marker under a readable name (its one object is {@link ComposerEmpty#Empty}). */
public interface EmptyMarker {
}
