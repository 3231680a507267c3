package app.core;

/** Stands in for Compose's ExitTransition: a named way out (NONE hides at once). */
public final class ExitAnimation {
    public static final ExitAnimation NONE = new ExitAnimation("None");
    public final String name;

    public ExitAnimation(String name) {
        this.name = name;
    }
}
