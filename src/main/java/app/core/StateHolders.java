package app.core;

/** Makes state holders (kotlinx MutableStateFlow(value)). */
public final class StateHolders {
    private StateHolders() {}

    public static LiveDataHolder of(Object value) {
        return new LiveDataHolder(value);
    }
}
