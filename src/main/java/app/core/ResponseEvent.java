package app.core;

/** A fetch response payload, only checked by type. */
public final class ResponseEvent {
}
