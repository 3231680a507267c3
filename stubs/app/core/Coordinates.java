package app.core;

/** Stands in for Compose's LayoutCoordinates: where a layout sits in the root. */
public interface Coordinates {
    /** Top-left in root coordinates, packed as two floats (x high, y low). */
    long positionInRoot();
}
