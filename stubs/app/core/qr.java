package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Box (obfuscated qr): a(modifier) emits an empty Box, d(alignment, propagate) is a Box measure policy. */
public final class qr {
    private qr() {
    }

    public static void a(s92 modifier, a60 composer, int changed) {
        ComposeNodes.node(composer, -211209833, "Box", modifier, null, null);
    }

    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(null, null);
    }
}
