package app.core;

/** Kotlin's Function2 with its call named i. */
public interface j51<P1, P2, R> extends Callback2<P1, P2, R> {
    R i(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return i(first, second);
    }
}
