package app.core;

/** Stands in for Compose's Saver as save(value, saver, scope) calls it: the value in storable form. */
public interface ValueConverter {
    Object convert(ConversionScope scope, Object value);
}
