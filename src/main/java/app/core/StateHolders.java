package app.core;

/** {@link StateFactory} under the name the player uses. */
public final class StateHolders extends StateFactory {
    public static LiveDataHolder of(Object value) {
        return create(value);
    }
}
