package app.core;

/** The receiver of a block that ignores it. */
public interface Receiver {
}
