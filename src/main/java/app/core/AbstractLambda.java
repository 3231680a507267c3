package app.core;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the name the code uses. */
public abstract class AbstractLambda extends Lambda {
    protected AbstractLambda(int arity) {
        super(arity);
    }
}
