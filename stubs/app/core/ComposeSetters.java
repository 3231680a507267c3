package app.core;

/** Compose's mutableStateOf. */
public final class ComposeSetters {
    private ComposeSetters() {
    }

    public static MutableValue stateOf(Object value) {
        return new SnapshotMutableState(value);
    }
}
