package app.core;

/** Compose's AutoSaver: saves a value as itself. */
public final class SpecDefaults {
    public static final ConverterSpec DEFAULT_SPEC = new ConverterSpec(21, (Callback) value -> value, (Callback) value -> value);

    private SpecDefaults() {
    }
}
