// Stands in for the value a CloneableFrame wraps (an unidentified library message).
package app.core;

/** The value held by a frame wrapper. */
public class Frame {
}
