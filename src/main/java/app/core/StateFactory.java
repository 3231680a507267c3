package app.core;

/** MutableStateFlow(value). */
public class StateFactory {
    /**
     * Each call makes a new MutableStateHolder around the value.
     */
    public static LiveDataHolder create(Object value) {
        return new MutableStateHolder(value);
    }
}
