package app.core;

/** Stands in for a Compose snapshot as TimeScaleMapper registers it: its id. */
public class SnapshotHandle {
    private final int id;

    public SnapshotHandle(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
