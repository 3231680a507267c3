package app.core;

/** Stands in for Compose's spline-based (Android fling) decay spec: its fling calculator. */
public final class SplineDecaySpec {
    public final Object flingCalculator;

    public SplineDecaySpec(FlingPhysics flingCalculator) {
        this.flingCalculator = flingCalculator;
    }
}
