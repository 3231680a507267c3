package app.core;

/** Stands in for Compose's Brush (obfuscated us): a gradient's direction and its (position, colour) stops. */
public final class us {
    public final String direction;
    public final zn2[] stops;

    public us(String direction, zn2[] stops) {
        this.direction = direction;
        this.stops = stops;
    }
}
