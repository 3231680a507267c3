package androidx.compose.foundation.layout;

/** Stands in for BoxWithConstraintsScope (its implementation): constraints holds its constraints (see ConstraintsUtil). */
public final class BoxWithConstraintsScopeImpl {
    public final long constraints;

    public BoxWithConstraintsScopeImpl(long constraints) {
        this.constraints = constraints;
    }
}
