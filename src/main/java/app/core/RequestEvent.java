package app.core;

/** A fetch request payload, only checked by type. */
public final class RequestEvent {
}
