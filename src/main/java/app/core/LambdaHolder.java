package app.core;

/** The remembered click handler of SizedCircleComposable: both kinds (sized, unsized) run onClick. */
public final class LambdaHolder implements e51<Object> {
    private final ClickAction<?> onClick;

    public LambdaHolder(ClickAction<?> onClick, int kind) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return KotlinUnit.INSTANCE;
    }
}
