package app.core;

/** ComposeUiNode under a readable name: COMPANION is {@link p50#b}. */
public final class UiNode {
    public static final p50 COMPANION = p50.b;

    private UiNode() {
    }
}
