package app.core;

/** Stands in for Compose's FontWeight (obfuscated z31); k is Normal (400). */
public final class z31 {
    public static final z31 k = new z31(400);
    public static final z31 l = new z31(500);
    public final int weight;

    public z31(int weight) {
        this.weight = weight;
    }
}
