package app.core;

/** Stands in for androidx.navigation's NavBackStackEntry as the code reads it: its id and its owner. */
public class ScreenState {
    public final String key;
    public final EntryOwner owner = new EntryOwner();

    public ScreenState(String key) {
        this.key = key;
    }
}
