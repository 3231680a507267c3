package app.core;

/** Stands for a screen a later issue brings: one node naming it, so navigation to it can be seen. */
public final class ScreenPlaceholder {
    private ScreenPlaceholder() {
    }

    public static void show(String name, a60 composer) {
        ComposeNodes.node(composer, name.hashCode(), "Placeholder", androidx.compose.ui.platform.a.a(p92.b, "placeholder_" + name), name, null);
    }
}
