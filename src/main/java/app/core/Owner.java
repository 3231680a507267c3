package app.core;

/** The owner a {@link DispatchQueue} runs for. */
public interface Owner {
}
