package app.core;

/** MutableStateFlow(value) under its short name. */
public final class jl2 {
    private jl2() {
    }

    public static pp3 l(Object value) {
        return new pp3(value);
    }
}
