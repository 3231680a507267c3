package app.core;

/** protobuf's Writer (a parameter type only). */
public interface d71 {
}
