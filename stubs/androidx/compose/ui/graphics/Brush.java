package androidx.compose.ui.graphics;

import kotlin.Pair;

/** Stands in for Compose's Brush: a gradient's direction and its (position, colour) stops. */
public final class Brush {
    public final String direction;
    public final Pair[] stops;

    public Brush(String direction, Pair[] stops) {
        this.direction = direction;
        this.stops = stops;
    }
}
