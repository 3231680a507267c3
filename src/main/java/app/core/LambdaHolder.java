package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The remembered click handler of SizedCircleComposable: both kinds (sized, unsized) run onClick. */
public final class LambdaHolder implements Function0<Object> {
    private final ClickAction<?> onClick;

    public LambdaHolder(ClickAction<?> onClick, int kind) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
