package app.core;

/** protobuf's ArrayDecoders, which protobuf keeps to its own package. */
public final class ArrayDecoders {
    /** Its Registers (a parameter type only). */
    public interface Registers {
    }
}
