// Stands in for Room's TriggerBasedInvalidationTracker under its short name.
package androidx.room;

/** The trigger-based half of the tracker: d says the log table is TEMP, h holds its state. */
public final class TriggerBasedInvalidationTracker {
    public final boolean d = true;
    public final ObservedTableStates h = new ObservedTableStates();
}
