package app.core;

/** Stands in for the media engine's ListenerSet.Event: one queued event delivered to one listener. */
public interface ActionHandlerFn {
    void apply(Object listener);
}
