// Stands in for an unidentified library contract EventQueue implements (no members called).
package app.core;

/** Something events are delivered to. */
public interface EventSink {
}
