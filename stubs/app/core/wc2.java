package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's MutableInteractionSource (obfuscated wc2): the interactions emitted to it. */
public class wc2 {
    public final List<Object> interactions = new ArrayList<>();
    /** Whether the element it serves has focus, as collectIsFocusedAsState reads it. */
    public final SnapshotMutableState focused = new SnapshotMutableState(false);
}
