package app.core;

/** Kotlin's Function2, implemented through invoke; also a {@link j51}. */
public interface RunnableTask<P1, P2, R> extends j51<P1, P2, R> {
    @Override
    R invoke(P1 first, P2 second);

    @Override
    default R i(P1 first, P2 second) {
        return invoke(first, second);
    }
}
