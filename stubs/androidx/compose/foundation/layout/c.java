package androidx.compose.foundation.layout;

/** Stands in for Compose's BoxWithConstraintsScope (obfuscated c): b is the constraints (see app.core.ConstraintsUtil). */
public final class c {
    public final long b;

    public c(long constraints) {
        this.b = constraints;
    }
}
