package app.core;

import java.util.Collections;
import java.util.List;

/** Kotlin's EmptyList under the names the code reads. */
public final class EmptyLists {
    public static final List INSTANCE = Collections.emptyList();
    public static final List EMPTY = INSTANCE;
    public static final List instance = INSTANCE;

    private EmptyLists() {
    }
}
