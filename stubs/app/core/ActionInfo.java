package app.core;

/** Stands in for the media engine's event dispatcher: the window index and media period it reports for. */
public final class ActionInfo {
    public final int index;
    public final Object key;

    public ActionInfo(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
