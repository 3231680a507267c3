package app.core;

/** Stands in for Compose's FontFamily (obfuscated st3): a family name (null: the default). */
public final class st3 {
    public final String name;

    public st3(String name) {
        this.name = name;
    }
}
