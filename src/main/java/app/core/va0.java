package app.core;

import kotlin.coroutines.Continuation;

/** {@link SuspendCallback} under its short name. */
public abstract class va0 extends SuspendCallback {
    public va0(Continuation completion) {
        super(completion);
    }
}
