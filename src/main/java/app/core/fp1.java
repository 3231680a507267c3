package app.core;

/** kotlin.jvm.internal.Lambda under its obfuscated name (see {@link AbstractLambda}). */
public abstract class fp1 extends AbstractLambda {
    protected fp1(int arity) {
        super(arity);
    }
}
