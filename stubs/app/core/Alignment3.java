package app.core;

/** Stands in for Compose's Alignment: a named position of content in its box. */
public final class Alignment3 {
    public final String name;

    public Alignment3(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
