package app.core;

/** Stands in for Compose's RepeatMode (obfuscated j63). */
public enum j63 {
    Restart,
    Reverse
}
