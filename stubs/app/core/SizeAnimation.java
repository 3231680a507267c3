package app.core;

/** Stands in for Compose's SizeTransform: the animation spec for size changes. */
public final class SizeAnimation {
    public final Object spec;

    public SizeAnimation(Object spec) {
        this.spec = spec;
    }
}
