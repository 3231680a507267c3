package app.core;

/** {@link AbstractLambda} under a second name. */
public abstract class LambdaBase extends AbstractLambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
