package app.core;

/** A function of one value (Guava's Function). */
public interface Applier {
    Object apply(Object input);
}
