package app.core;

/** Stands in for Compose's OperationArgContainer: the arguments a recorded change was given. */
public final class GlobalContext {
}
