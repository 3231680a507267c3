package app.core;

/** An interaction-cancel signal (Compose's PressInteraction.Cancel without its press). */
public final class ClearSignal {
}
