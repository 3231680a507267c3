package app.core;

import java.util.Locale;

/** Stands in for Compose's Path: its commands, kept as text (M x,y L x,y Z). */
public final class VectorPath {
    private final StringBuilder commands = new StringBuilder();

    public void moveTo(float x, float y) {
        commands.append(String.format(Locale.ROOT, "M%.1f,%.1f ", x, y));
    }

    public void lineTo(float x, float y) {
        commands.append(String.format(Locale.ROOT, "L%.1f,%.1f ", x, y));
    }

    public void close() {
        commands.append("Z ");
    }

    @Override
    public String toString() {
        return commands.toString().trim();
    }
}
