/*
 * Killable scene and event sink exposing a mutable ArrayDeque field.
 */
package app.core;

import java.util.ArrayDeque;

public final class EventQueue implements KillableScene, EventSink {
    public ArrayDeque queue;
}
