package app.core;

/** Stands in for Compose's NonNullValueClassSaver: saves a packed value class (colour, TextUnit, Offset). */
public final class ConverterPair implements ValueConverter {
    public final Callback save;
    public final Callback restore;

    public ConverterPair(Object save, Object restore) {
        this.save = (Callback) save;
        this.restore = (Callback) restore;
    }

    @Override
    public Object convert(ConversionScope scope, Object value) {
        return save.invoke(value);
    }
}
