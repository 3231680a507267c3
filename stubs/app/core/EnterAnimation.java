package app.core;

/** Stands in for Compose's EnterTransition: a named way in (NONE shows at once). */
public final class EnterAnimation {
    public static final EnterAnimation NONE = new EnterAnimation("None");
    public final String name;

    public EnterAnimation(String name) {
        this.name = name;
    }
}
