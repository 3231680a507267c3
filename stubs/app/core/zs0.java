// Stands in for Kotlin's emptyMap() as androidx.lifecycle's SavedStateHandle() starts from it.
package app.core;

/** The empty initial state. */
public final class zs0 {
    public static final d32 i = new d32();

    private zs0() {
    }
}
