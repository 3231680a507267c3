package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's MutableInteractionSource: the interactions emitted to it. */
public class EventSource {
    public final List<Object> interactions = new ArrayList<>();
}
