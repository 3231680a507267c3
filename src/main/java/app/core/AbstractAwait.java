package app.core;

import kotlin.coroutines.Continuation;

/** {@link CancellableContinuation} built from (resume mode, delegate); name() is its debug name. */
public abstract class AbstractAwait extends CancellableContinuation {
    public AbstractAwait(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public String name() {
        return super.nameString();
    }

    @Override
    protected final String nameString() {
        return name();
    }
}
