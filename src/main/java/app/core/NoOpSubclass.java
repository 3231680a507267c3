/*
 * Declares a final subclass of BaseComponent that adds no members of its own.
 */
package app.core;

public final class NoOpSubclass extends BaseComponent {
}
