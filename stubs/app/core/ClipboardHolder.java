package app.core;

/** Stands in for Compose's ClipboardManager (LocalClipboardManager). */
public interface ClipboardHolder {
}
