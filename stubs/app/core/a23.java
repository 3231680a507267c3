package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose's recompose scope (obfuscated a23): one per restart group. A state read
 * inside it ties the state to it; a write marks it and its enclosing scopes invalid, so the next
 * pass re-runs that path and skips the rest. d is the restart lambda the compiled code leaves.
 */
public final class a23 {
    public Function2 d;
    final a23 parent;
    final Composition composition;
    boolean invalid;
    boolean disposed;

    a23(a23 parent, Composition composition) {
        this.parent = parent;
        this.composition = composition;
    }

    void invalidate() {
        for (a23 s = this; s != null && !s.disposed; s = s.parent) {
            s.invalid = true;
        }
        composition.schedule();
    }
}
