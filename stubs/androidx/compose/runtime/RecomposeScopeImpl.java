package androidx.compose.runtime;

import app.core.Composition;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose's recompose scope (RecomposeScopeImpl): one per restart group. A state read
 * inside it ties the state to it; a write marks it and its enclosing scopes invalid, so the next
 * pass re-runs that path and skips the rest. block is the restart lambda the compiled code leaves.
 */
public final class RecomposeScopeImpl {
    public Function2 block;
    public final RecomposeScopeImpl parent;
    public final Composition composition;
    public boolean invalid;
    public boolean disposed;

    public RecomposeScopeImpl(RecomposeScopeImpl parent, Composition composition) {
        this.parent = parent;
        this.composition = composition;
    }

    public void invalidate() {
        for (RecomposeScopeImpl s = this; s != null && !s.disposed; s = s.parent) {
            s.invalid = true;
        }
        composition.schedule();
    }
}
