// Stands in for Room's RoomOpenDelegate.ValidationResult under its short name.
package app.core;

/** Outcome of a schema validation: valid, or the message naming the first table that differs. */
public final class t50 {
    public final String message;
    public final boolean valid;

    public t50(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }
}
