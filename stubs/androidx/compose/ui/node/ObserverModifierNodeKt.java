package androidx.compose.ui.node;

import app.core.ModifierNode;
import kotlin.jvm.functions.Function0;

/** Compose's observeReads: runs the block; the stand-in re-runs nothing by itself. */
public final class ObserverModifierNodeKt {
    private ObserverModifierNodeKt() {
    }

    public static void observeReads(ModifierNode node, Function0<?> block) {
        block.invoke();
    }
}
