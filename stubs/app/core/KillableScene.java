// Stands in for an unidentified library contract EventQueue implements (no members called).
package app.core;

/** A scene that can be ended. */
public interface KillableScene {
}
