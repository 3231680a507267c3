/*
 * Empty final class with no fields or methods, usable only as a distinct type or instance.
 */
package app.core;

public final class ReservedMarker {
}
