package app.core;

/** The default size-change spec of animated content: a spring, named. */
public final class TransitionFactory {
    public static final Object defaultSizeSpec = "spring";

    private TransitionFactory() {
    }
}
