package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's read-only collection marker, for maps. */
public interface MapMarker extends KMappedMarker {
}
