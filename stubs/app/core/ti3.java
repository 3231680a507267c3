package app.core;

import kotlin.jvm.functions.Function0;

/** Compose's observeReads (obfuscated ti3.o): runs the block; the stand-in re-runs nothing by itself. */
public final class ti3 {
    private ti3() {
    }

    public static void o(ModifierNode node, Function0<?> block) {
        block.invoke();
    }
}
