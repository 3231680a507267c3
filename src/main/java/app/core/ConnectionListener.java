package app.core;

/** {@link Callback} under the name the input connection uses. */
public interface ConnectionListener<P, R> extends Callback<P, R> {
}
