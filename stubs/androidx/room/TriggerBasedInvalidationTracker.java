// Stands in for Room's TriggerBasedInvalidationTracker.
package androidx.room;

/**
 * The trigger-based half of the tracker: useTempTable says the log table is TEMP,
 * observedTableStates holds its state.
 */
public final class TriggerBasedInvalidationTracker {
    public final boolean useTempTable = true;
    public final ObservedTableStates observedTableStates = new ObservedTableStates();
}
