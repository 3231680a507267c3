package app.core;

import java.util.List;

/**
 * Read-only description that is queried by name or by position.
 */
public interface ElementDescriptor {
    int indexOfName(String name);

    String getName();

    TextStyleFactory getVersion();

    int getFlags();

    String getNameAt(int index);

    boolean isFinal();

    List getAnnotations();

    boolean isLocal();

    List getAnnotationsAt(int index);

    ElementDescriptor getNestedAt(int index);

    boolean isFlaggedAt(int index);
}
