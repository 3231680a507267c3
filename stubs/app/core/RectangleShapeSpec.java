package app.core;

/** Stands in for Compose's RectangleShape type. */
public final class RectangleShapeSpec {
}
