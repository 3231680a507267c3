package app.core;

/** The unidentified library base of NoOpSubclass; it has no members the code uses. */
public class BaseComponent {
}
