package app.core;

/** Stands in for MutableInteractionSource.tryEmit as the dispose action calls it. */
public interface SignalReceiver {
    void receive(ClearSignal signal);
}
