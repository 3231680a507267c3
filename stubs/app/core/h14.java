// Stands in for Room's TriggerBasedInvalidationTracker under its short name.
package app.core;

/** The trigger-based half of the tracker: d says the log table is TEMP, h holds its state. */
public final class h14 {
    public final boolean d = true;
    public final dl h = new dl();
}
