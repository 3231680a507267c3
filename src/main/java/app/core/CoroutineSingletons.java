package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The suspension marker: Kotlin's own COROUTINE_SUSPENDED object. */
public class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
