// Stands in for the initial-state map androidx.lifecycle's SavedStateHandle is built from.
package app.core;

import java.util.LinkedHashMap;

/** A saved-state handle's initial values by key. */
public class d32 extends LinkedHashMap<String, Object> {
}
