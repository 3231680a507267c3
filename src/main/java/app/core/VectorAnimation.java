/*
 * Precomputes a fling decay animation for any vector-convertible type from a start value and
 * velocity. The constructor projects where each dimension comes to rest and converts that into
 * finalValue. It takes the longest per-dimension fling time as durationNanos and records an end
 * velocity. Later calls sample positions and velocities from the play time, reusing vectors cached
 * in the shared VectorizedState. Once AnimationChecks reports the animation finished, they return
 * finalValue or endVelocity instead.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VectorAnimation implements TimedAnimation {
    public final VectorizedState state;
    public final AnimationType typeInfo;
    public final Object initialValue;
    public final MotionVector startVector;
    public final MotionVector initialVelocity;
    public final Object finalValue;
    public final long durationNanos;
    public final MotionVector endVelocity;

    public VectorAnimation(DecaySpecHolder specHolder, AnimationType animationType, Object initialValue, MotionVector velocity) {
        VectorizedState decayState = new VectorizedState(14, specHolder.decaySpec);
        this.state = decayState;
        this.typeInfo = animationType;
        this.initialValue = initialValue;
        this.startVector = (MotionVector) ((Callback) animationType.toVector).invoke(initialValue);
        this.initialVelocity = CommonUtils.copyMatrix(velocity);
        Callback fromVector = (Callback) animationType.fromVector;
        // Scratch vectors in the state are created lazily as copies of startVector, so they have
        // its size. The null checks after each read throw UninitializedPropertyAccessException if
        // one is still missing.
        if (decayState.targetVector == null) {
            decayState.targetVector = this.startVector.copy();
        }
        MotionVector target = (MotionVector) decayState.targetVector;
        if (target == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }
        int size = target.size();
        // Projected resting position of the fling in each dimension.
        for (int i = 0; i < size; i++) {
            MotionVector targetVector = (MotionVector) decayState.targetVector;
            if (targetVector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                throw null;
            }
            SplineDecaySpec decaySpec = (SplineDecaySpec) decayState.decaySpec;
            float start = this.startVector.get(i);
            float startVelocity = velocity.get(i);
            FlingPhysics physics = (FlingPhysics) decaySpec.flingCalculator;
            double deceleration = physics.splineDeceleration(startVelocity);
            double rate = FlingConstants.DECELERATION_RATE;
            float scale = physics.friction * physics.physicalCoefficient;
            // The rest distance is exp(rate / (rate - 1) * deceleration) scaled by friction times
            // physicalCoefficient. It is unsigned, so the velocity's sign sets the direction in
            // which it is added to the start value.
            float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * scale);
            targetVector.set(Math.signum(startVelocity) * distance + start, i);
        }
        MotionVector finalTarget = (MotionVector) decayState.targetVector;
        if (finalTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }
        // The projected rest position is converted back from vector form by the type's fromVector
        // callback.
        this.finalValue = fromVector.invoke(finalTarget);
        if (decayState.velocityVector == null) {
            decayState.velocityVector = this.startVector.copy();
        }
        MotionVector velocityVector = (MotionVector) decayState.velocityVector;
        if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size2 = velocityVector.size();
        long duration = 0L;
        for (int i2 = 0; i2 < size2; i2++) {
            SplineDecaySpec decaySpec = (SplineDecaySpec) decayState.decaySpec;
            float startVelocity = velocity.get(i2);
            // Each dimension's time is exp(deceleration / (rate - 1)) seconds, turned into whole
            // milliseconds and then nanoseconds; 0.25 s becomes 250 ms, or 250,000,000 ns. The
            // slowest dimension sets the duration, and a vector with no dimensions leaves it at 0.
            duration = Math.max(duration, (long) (Math.exp(((FlingPhysics) decaySpec.flingCalculator).splineDeceleration(startVelocity) / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0) * 1000000L);
        }
        this.durationNanos = duration;
        // The end velocity is computed once, at durationNanos, and returned unchanged after the
        // animation finishes.
        this.endVelocity = CommonUtils.copyMatrix(this.state.computeVelocity(this.durationNanos, this.startVector, velocity));
        int size3 = this.endVelocity.size();
        for (int i3 = 0; i3 < size3; i3++) {
            MotionVector end = this.endVelocity;
            float value = end.get(i3);
            end.set(MathUtils.coerceIn(value, -0.0F, 0.0F), i3);
        }
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final Object getValueFromNanos(long playTimeNanos) {
        // Play times at or past the end skip sampling and return finalValue directly.
        if (!AnimationChecks.isFinishedFromNanos(this, playTimeNanos)) {
            Callback fromVector = (Callback) this.typeInfo.fromVector;
            VectorizedState decayState = this.state;
            MotionVector current = (MotionVector) decayState.valueVector;
            MotionVector start = this.startVector;
            if (current == null) {
                decayState.valueVector = start.copy();
            }
            MotionVector values = (MotionVector) decayState.valueVector;
            if (values == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            int size = values.size();
            for (int i = 0; i < size; i++) {
                MotionVector valueVector = (MotionVector) decayState.valueVector;
                if (valueVector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                    throw null;
                }
                SplineDecaySpec decaySpec = (SplineDecaySpec) decayState.decaySpec;
                float startValue = start.get(i);
                float startVelocity = this.initialVelocity.get(i);
                // Play time is truncated to milliseconds, and the fraction is play time over the
                // fling duration. So 100 ms into a 400 ms fling gives 0.25, and a zero duration
                // gives 1.
                long playTimeMillis = playTimeNanos / 1000000L;
                FlingInfo info = ((FlingPhysics) decaySpec.flingCalculator).flingInfo(startVelocity);
                long duration = info.duration;
                float fraction = duration > 0L ? (float) playTimeMillis / duration : 1.0F;
                float distance = info.distance;
                // Each position is written into the shared valueVector, which is reused on every
                // call rather than reallocated.
                valueVector.set(Math.signum(info.initialVelocity) * distance * FlingSpline.flingPosition(fraction).distanceCoefficient + startValue, i);
            }
            MotionVector result = (MotionVector) decayState.valueVector;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            return fromVector.invoke(result);
        }
        return this.finalValue;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final AnimationType getTypeInfo() {
        return this.typeInfo;
    }

    @Override
    public final Object getFinalValue() {
        return this.finalValue;
    }

    @Override
    public final MotionVector getVelocityVectorFromNanos(long j) {
        // Before the end, the velocity comes from the state's decay calculation at play time j;
        // afterwards the stored endVelocity is returned.
        if (!AnimationChecks.isFinishedFromNanos(this, j)) {
            return this.state.computeVelocity(j, this.startVector, this.initialVelocity);
        }
        return this.endVelocity;
    }

    @Override
    public final boolean isFinishedFromNanos(long j) {
        return AnimationChecks.isFinishedFromNanos(this, j);
    }
}
