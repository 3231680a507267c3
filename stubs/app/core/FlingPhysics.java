package app.core;

/**
 * Stands in for Compose's FlingCalculator: a fling slows under friction scaled to the screen
 * (gravity * inches per metre * pixels per inch * 0.84), so its duration and distance grow with
 * the logarithm of the start velocity over that deceleration.
 */
public final class FlingPhysics {
    private static final float INFLEXION = 0.35f;
    public final float friction;
    public final float physicalCoefficient;

    public FlingPhysics(float friction, float density) {
        this.friction = friction;
        this.physicalCoefficient = 9.80665f * 39.37f * density * 160f * 0.84f;
    }

    public double splineDeceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (friction * physicalCoefficient));
    }

    public FlingInfo flingInfo(float velocity) {
        double deceleration = splineDeceleration(velocity);
        double rate = FlingConstants.DECELERATION_RATE;
        long duration = (long) (Math.exp(deceleration / (rate - 1.0)) * 1000.0);
        float distance = (float) (friction * physicalCoefficient * Math.exp(rate / (rate - 1.0) * deceleration));
        return new FlingInfo(velocity, distance, duration);
    }
}
