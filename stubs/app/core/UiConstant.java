package app.core;

/** Base type of the composer's empty-slot marker (Compose's Composer.Empty). */
public class UiConstant implements EmptyMarker {
}
