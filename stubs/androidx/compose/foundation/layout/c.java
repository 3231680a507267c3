package androidx.compose.foundation.layout;

/** Stands in for BoxWithConstraintsScope (R8 name c): b holds its constraints (see ConstraintsUtil). */
public final class c {
    public final long b;

    public c(long b) {
        this.b = b;
    }
}
