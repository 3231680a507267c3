package app.core;

/** Stands in for Compose's TextForegroundStyle: its colour (packed). */
public interface ColorHolder {
    long value();
}
