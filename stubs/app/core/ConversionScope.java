package app.core;

/** Stands in for Compose's SaverScope, which a saver is run in. */
public interface ConversionScope {
}
