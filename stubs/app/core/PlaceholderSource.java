// Stands in for the media engine's masking source constants (the placeholder period uid).
package app.core;

/** The uid of the period a placeholder timeline reports while the real one is unknown. */
public final class PlaceholderSource {
    public static final Object PERIOD_UID = new Object();

    private PlaceholderSource() {}
}
