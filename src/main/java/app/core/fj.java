package app.core;

/** protobuf's ArrayDecoders.Registers (a parameter type only). */
public interface fj {
}
