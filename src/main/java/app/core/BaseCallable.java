package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's FunctionReferenceImpl: a function reference, unbound or bound to receiver. */
public abstract class BaseCallable extends FunctionReferenceImpl {
    public BaseCallable(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public BaseCallable(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** The last int is the merged lambda's own index, kept by the subclass. */
    public BaseCallable(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
