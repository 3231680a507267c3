package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for a read-only Kotlin map. */
public interface MapMarker extends KMappedMarker {
}
