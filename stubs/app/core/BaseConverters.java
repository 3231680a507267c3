package app.core;

/** The save lambda of the first text saver, which nothing keeps: the value as it is. */
public enum BaseConverters implements Callback {
    DETACHED;

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
