/*
 * Holds the app's colours as longs with the ARGB value in the high 32 bits and zero in the low 32.
 * Each constant is built once by color when the class loads.
 */
package app.core;

/** The app's colours, packed as Compose colours (ARGB in the high 32 bits). */
public final class Palette {
    public static final long ACCENT_TEXT = color(0xFFFFC857);
    public static final long MUTED = color(0xB3FFFFFF);
    public static final long SUBTLE = color(0x80FFFFFF);
    public static final long BACKGROUND_GRADIENT_START = color(0x66FFFFFF);
    public static final long SCRIM_TOP = color(0x99000000);
    public static final long SCRIM_MID = color(0x4D000000);
    public static final long SCRIM_BOTTOM = color(0xCC000000);
    public static final long SHADOW_START = color(0x80000000);
    public static final long FOCUS_START = color(0xFF2F80ED);
    public static final long FOCUS_END = color(0xFF56CCF2);
    public static final long MUTED_ACTIVE = color(0xFFFFFFFF);
    public static final long ACCENT = color(0xFF2F80ED);
    public static final long TEXT_PRIMARY = color(0xFFFFFFFF);
    public static final long TEXT_VALUE = color(0xFFE0E0E0);
    public static final long TEXT_HINT = color(0x99FFFFFF);

    /**
     * Equals color(0xFFFFFFFF), the same value as MUTED_ACTIVE and TEXT_PRIMARY.
     */
    public static final long baseColor = 0xFFFFFFFFL << 32;

    private Palette() {
    }

    /**
     * The mask stops a negative int such as 0xFFFFC857 from sign-extending before the shift, so
     * the result is 0xFFFFC857_00000000.
     */
    private static long color(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
