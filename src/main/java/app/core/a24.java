package app.core;

/** Compose pieces under one holder: a Row's arrangements, clipToBounds and collectIsFocusedAsState. */
public final class a24 {
    /** Arrangement.Center and Arrangement.Start for a Row. */
    public static final zi b = new zi("Center");
    public static final zi defaultArrangement = new zi("Start");

    private a24() {
    }

    /** The sidebar glass's modifier (a24.n; the code does not name it): kept to its bounds (clipToBounds). */
    public static s92 n(s92 modifier) {
        return modifier.c(new ModifierElement("clipToBounds", true));
    }

    /** collectIsFocusedAsState (a24.o): whether the source's last focus interaction is a focus. */
    public static androidx.compose.runtime.State o(wc2 source, a60 composer, int changed) {
        return source.focused;
    }
}
