package app.core;

/**
 * Stands in for Compose's VectorizedFloatDecaySpec (lambda group kind 14): the decay spec with the
 * vectors an animation fills lazily, and the velocity of each dimension at a play time.
 */
public final class VectorizedState {
    public final int kind;
    public final Object decaySpec;
    public Object targetVector;
    public Object velocityVector;
    public Object valueVector;

    public VectorizedState(int kind, Object decaySpec) {
        this.kind = kind;
        this.decaySpec = decaySpec;
    }

    public MotionVector computeVelocity(long playTimeNanos, MotionVector start, MotionVector startVelocity) {
        if (velocityVector == null) {
            velocityVector = start.copy();
        }
        MotionVector out = (MotionVector) velocityVector;
        FlingPhysics physics = (FlingPhysics) ((SplineDecaySpec) decaySpec).flingCalculator;
        for (int i = 0; i < out.size(); i++) {
            FlingInfo info = physics.flingInfo(startVelocity.get(i));
            float fraction = info.duration > 0 ? (playTimeNanos / 1000000L) / (float) info.duration : 1f;
            float meanSpeed = info.duration > 0 ? info.distance / info.duration * 1000f : 0f;
            out.set(Math.signum(info.initialVelocity) * meanSpeed * FlingSpline.flingPosition(fraction).velocityCoefficient, i);
        }
        return out;
    }
}
