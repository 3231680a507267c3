package app.core;

/** The first part of a {@link ResultPair}. */
public interface Payload {
}
