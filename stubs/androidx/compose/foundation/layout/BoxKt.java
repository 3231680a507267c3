package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.core.ComposeNodes;
import app.core.LayoutPolicy;

/** Compose's Box: Box(modifier) emits an empty Box, maybeCachedBoxMeasurePolicy(alignment, propagate) is a Box measure policy. */
public final class BoxKt {
    private BoxKt() {
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        ComposeNodes.node(composer, -211209833, "Box", modifier, null, null);
    }

    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Alignment and propagateMinConstraints are ignored here; Compose's Box policy applies
        // both.
        return new LayoutPolicy(null, null);
    }
}
