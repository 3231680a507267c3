package app.core;

/** kotlin.jvm.internal.Lambda under a second name (the same class as {@link AbstractLambda}). */
public abstract class LambdaBase extends AbstractLambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
