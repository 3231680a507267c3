package androidx.compose.foundation.interaction;

import app.core.SnapshotMutableState;
import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's MutableInteractionSource: the interactions emitted to it. */
public class MutableInteractionSource {
    public final List<Object> interactions = new ArrayList<>();
    /** Whether the element it serves has focus, as collectIsFocusedAsState reads it. */
    public final SnapshotMutableState focused = new SnapshotMutableState(false);
}
