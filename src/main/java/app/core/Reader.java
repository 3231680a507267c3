package app.core;

/** protobuf's Reader, which protobuf keeps to its own package (a parameter type only). */
public interface Reader {
}
