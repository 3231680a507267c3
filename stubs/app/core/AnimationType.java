package app.core;

/** Stands in for Compose's TwoWayConverter: value to vector and back. */
public final class AnimationType {
    public final Callback toVector;
    public final Callback fromVector;

    public AnimationType(Callback toVector, Callback fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
