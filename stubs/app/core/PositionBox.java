package app.core;

/** A boxed Compose Offset. */
public final class PositionBox {
    public final long value;

    public PositionBox(long value) {
        this.value = value;
    }
}
