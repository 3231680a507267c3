package app.core;

/** Stands in for the media engine's MediaLoadData: the kind of data loaded. */
public final class ActionHandler {
    public final int dataType;

    public ActionHandler(int dataType) {
        this.dataType = dataType;
    }
}
