package app.core;

/** Stands in for Compose's text EditCommand: one change applied to an edit buffer. */
public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
