package app.core;

/** The app's colours, packed as Compose colours (ARGB in the high 32 bits). */
public final class Palette {
    public static final long baseColor = 0xFFFFFFFFL << 32;

    private Palette() {
    }
}
