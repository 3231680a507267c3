package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** O is Kotlin's filterNotNull. */
public final class a24 {
    /** Arrangement.Center and Arrangement.Start for a Row. */
    public static final Arrangement.Horizontal b = new Arrangement.Horizontal("Center");
    public static final Arrangement.Horizontal defaultArrangement = new Arrangement.Horizontal("Start");

    private a24() {
    }

    /** The sidebar glass's modifier (a24.n; the code does not name it): kept to its bounds (clipToBounds). */
    public static Modifier n(Modifier modifier) {
        return modifier.c(new ModifierElement("clipToBounds", true));
    }

    /** collectIsFocusedAsState (a24.o): whether the source's last focus interaction is a focus. */
    public static androidx.compose.runtime.State o(MutableInteractionSource source, Composer composer, int changed) {
        return source.focused;
    }
}
