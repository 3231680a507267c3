package app.core;

/** Stands in for Compose's Saver (lambda group 21): save a value to something storable, restore it. */
public final class ConverterSpec implements ValueConverter {
    public final Callback save;
    public final Callback restore;

    public ConverterSpec(int kind, Object save, Object restore) {
        this.save = (Callback) save;
        this.restore = (Callback) restore;
    }

    @Override
    public Object convert(ConversionScope scope, Object value) {
        return save.invoke(value);
    }
}
