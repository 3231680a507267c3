package app.core;

/** Stands in for the media engine's AnalyticsListener.EventTime: when an event happened. */
public final class ActionType {
    public final long realtimeMs;

    public ActionType(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
