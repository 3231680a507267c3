package app.core;

/** Stands in for Compose's KeyboardActionScope, the receiver of keyboard-action lambdas. */
public interface KeyboardScope {
}
