package app.core;

/** A composable lambda with a receiver: a {@link TriFunction}. */
public interface ComposableContent<P1, P2, P3, R> extends TriFunction<P1, P2, P3, R> {
}
