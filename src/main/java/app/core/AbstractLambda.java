package app.core;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda: a function object that knows its arity. */
public abstract class AbstractLambda extends Lambda {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
