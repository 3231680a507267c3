package app.core;

/** protobuf's Reader (a parameter type only). */
public interface g00 {
}
