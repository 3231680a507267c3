package app.core;

/** protobuf's message base. */
public interface f61 extends com.google.protobuf.MessageLite {
}
