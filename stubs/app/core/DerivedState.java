package app.core;

/**
 * Stands in for Compose's DerivedState: its value is computed from the states it reads (on each
 * read here); its policy (null: structural equality) and its current record.
 */
public interface DerivedState<T> extends ObservedState {
    default StructuralEqualityPolicy getPolicy() {
        return null;
    }

    default StateRecord currentRecord() {
        StateRecord record = new StateRecord();
        record.value = getValue();
        return record;
    }
}
