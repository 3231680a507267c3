package app.core;

/** Stands in for Compose's LinkAnnotation. */
public abstract class LinkAnnotationBase {
}
