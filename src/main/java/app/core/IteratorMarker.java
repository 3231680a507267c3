package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's read-only collection marker, for iterators. */
public interface IteratorMarker extends KMappedMarker {
}
