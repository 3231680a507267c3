package app.core;

/** The app's text style in a colour. */
public final class StyleFactory {
    private StyleFactory() {
    }

    public static TextStyleHolder create(Object base, long color, int defaults) {
        return new TextStyleHolder(null);
    }
}
