package app.core;

/** Stands in for Compose's mutableIntStateOf: an int snapshot state. */
public class IntState extends SnapshotMutableState {
    public IntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
