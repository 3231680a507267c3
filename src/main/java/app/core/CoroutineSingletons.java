package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's suspension marker under another name (the same object as {@link mc0}'s). */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
