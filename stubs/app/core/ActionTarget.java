package app.core;

/** Stands in for the media engine's LoadEventInfo: what is being loaded. */
public final class ActionTarget {
    public final String uri;

    public ActionTarget(String uri) {
        this.uri = uri;
    }
}
