package app.core;

/** Kotlin's Function3, implemented through invoke; also a {@link k51}. */
public interface TriFunction<P1, P2, P3, R> extends k51<P1, P2, P3, R> {
    @Override
    R invoke(P1 first, P2 second, P3 third);

    @Override
    default R h(P1 first, P2 second, P3 third) {
        return invoke(first, second, third);
    }
}
