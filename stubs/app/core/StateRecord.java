package app.core;

/** Stands in for Compose's StateRecord: one snapshot's copy of a state object's value. */
public class StateRecord {
    public Object value;
}
