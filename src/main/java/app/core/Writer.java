package app.core;

/** protobuf's Writer, which protobuf keeps to its own package (a parameter type only). */
public interface Writer {
}
