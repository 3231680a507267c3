package app.core;

/** A consumer of one value. */
public interface Acceptor {
    void accept(Object item);
}
