package app.core;

/** Stands in for Compose's Animation: values and velocities by play time. */
public interface TimedAnimation {
    boolean isInfinite();

    Object getValueFromNanos(long playTimeNanos);

    long getDurationNanos();

    AnimationType getTypeInfo();

    Object getFinalValue();

    MotionVector getVelocityVectorFromNanos(long playTimeNanos);

    boolean isFinishedFromNanos(long playTimeNanos);
}
