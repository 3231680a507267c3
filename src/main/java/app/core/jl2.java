package app.core;

/** Static holder; l is MutableStateFlow(value). */
public class jl2 {
    public static pp3 l(Object value) {
        return new MutableStateHolder(value);
    }
}
