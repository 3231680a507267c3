package app.core;

/** Compose's Arrangement under a readable holder: TOP, and spacedBy (see {@link cj}). */
public final class Arrangements {
    public static final UiConstant TOP = new c84("Top");

    private Arrangements() {
    }

    public static Object spacedBy(float space) {
        return cj.g(space);
    }
}
