package app.core;

import java.util.ArrayDeque;

/** Stands in for Compose's text UndoManager: earlier values, most recent first. */
public final class EditHistory {
    final ArrayDeque<TextValue> undo = new ArrayDeque<>();
}
