package app.core;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for Compose's snapshot MutableState: reading it during composition ties it to the
 * reading recompose scope; writing a different value invalidates those scopes and schedules a
 * recomposition of their compositions on the main looper.
 */
public class SnapshotMutableState implements MutableValueHolder, ObservedState, State {
    private Object value;
    private final Set<RecomposeScopeImpl> readers = new LinkedHashSet<>();

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        ComposerImpl composer = ComposerImpl.current;
        if (composer != null) {
            readers.add(composer.currentScope());
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (Intrinsics.areEqual(value, newValue)) {
            return;
        }
        value = newValue;
        for (RecomposeScopeImpl scope : readers) {
            scope.invalidate();
        }
        readers.clear();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
