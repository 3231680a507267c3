package app.core;

/** Kotlin's Function1, implemented through invoke; also an {@link f51}. */
public interface Callback<P, R> extends f51<P, R> {
    @Override
    R invoke(P value);

    @Override
    default R a(P value) {
        return invoke(value);
    }
}
