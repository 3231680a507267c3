/*
 * Declares its own accessor set and maps each kotlinx.serialization SerialDescriptor member onto
 * one of those accessors through default methods, so an implementer supplies only the first set.
 */
package app.core;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface ElementDescriptor extends SerialDescriptor {
    int indexOfName(String name);

    String getName();

    SerialKind getVersion();

    int getFlags();

    String getNameAt(int index);

    boolean isFinal();

    List getAnnotations();

    boolean isLocal();

    List getAnnotationsAt(int index);

    ElementDescriptor getNestedAt(int index);

    boolean isFlaggedAt(int index);

    // kotlinx.serialization's names for the members above.
    default String getSerialName() { return getName(); }

    default SerialKind getKind() { return getVersion(); }

    /**
     * The element count comes from getFlags, so getFlags must return the number of elements, and
     * the per-index methods should accept indices from 0 to that count minus one.
     */
    default int getElementsCount() { return getFlags(); }

    default String getElementName(int index) { return getNameAt(index); }

    default int getElementIndex(String name) { return indexOfName(name); }

    default boolean isNullable() { return isFinal(); }

    default boolean isInline() { return isLocal(); }

    default List getElementAnnotations(int index) { return getAnnotationsAt(index); }

    default SerialDescriptor getElementDescriptor(int index) { return getNestedAt(index); }

    default boolean isElementOptional(int index) { return isFlaggedAt(index); }
}
