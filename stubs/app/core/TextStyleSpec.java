package app.core;

/** Compose's TextStyle under a readable name, over {@link mx3}; create is copy$default. */
public final class TextStyleSpec {
    public final mx3 style;

    private TextStyleSpec(mx3 style) {
        this.style = style;
    }

    public static TextStyleSpec create(mx3 style, long color, long fontSize, z31 weight, int fontStyle, long lineHeight, int defaults) {
        return new TextStyleSpec(mx3.a(style, color, fontSize, weight, fontStyle, lineHeight, defaults));
    }
}
