package androidx.compose.ui.graphics;

import app.core.zn2;

/** Stands in for Compose's Brush: a gradient's direction and its (position, colour) stops. */
public final class Brush {
    public final String direction;
    public final zn2[] stops;

    public Brush(String direction, zn2[] stops) {
        this.direction = direction;
        this.stops = stops;
    }
}
