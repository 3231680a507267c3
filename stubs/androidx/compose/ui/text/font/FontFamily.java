package androidx.compose.ui.text.font;

/** Stands in for Compose's FontFamily: a family name (null: the default). */
public final class FontFamily {
    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }

    /** Stands in for Compose's FontFamily.Resolver. */
    public interface Resolver {
    }
}
