package app.core;

/** Kotlin's Function2, implemented through invoke; also a {@link Callback2}. */
public interface RunnableTask<P1, P2, R> extends Callback2<P1, P2, R> {
    @Override
    R invoke(P1 first, P2 second);
}
