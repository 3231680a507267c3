package app.core;

/** ElementDescriptor under its second set of member names: getStringAt, hasFlag, a ClassMetadata nested. */
public interface ClassMetadata extends ElementDescriptor {
    String getStringAt(int index);

    boolean hasFlag(int index);

    ClassMetadata getNestedAt(int index);

    default String getNameAt(int index) {
        return getStringAt(index);
    }

    default boolean isFlaggedAt(int index) {
        return hasFlag(index);
    }
}
