package app.core;

/**
 * The shape of a fling over its duration: it slows evenly to rest, so at time fraction t it has
 * covered 1 - (1 - t)^2 of its distance at 2 (1 - t) times its mean speed.
 */
public final class FlingSpline {
    private FlingSpline() {
    }

    public static Position flingPosition(float time) {
        float t = Math.max(0f, Math.min(1f, time));
        return new Position(1f - (1f - t) * (1f - t), 2f * (1f - t));
    }

    /** The covered fraction of the distance and the speed relative to the mean. */
    public static final class Position {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        Position(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
