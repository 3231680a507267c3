package app.core;

/** {@link Callback} under the name the icon code uses. */
public interface Invokable<P, R> extends Callback<P, R> {
}
