package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's own suspension marker. */
public final class mc0 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private mc0() {
    }
}
