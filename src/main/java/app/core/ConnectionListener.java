package app.core;

/** Told with the wrapper when its input connection closes (Kotlin's Function1). */
public interface ConnectionListener extends Callback {
}
