package app.core;

import android.content.ClipboardManager;

/** Stands in for Compose's AndroidClipboardManager: the platform clipboard. */
public final class ClipboardService implements ClipboardHolder {
    public final ClipboardManager clipboardManager;

    public ClipboardService(ClipboardManager clipboardManager) {
        this.clipboardManager = clipboardManager;
    }
}
