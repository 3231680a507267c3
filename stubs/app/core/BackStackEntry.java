package app.core;

/** NavBackStackEntry under a second name (see {@link androidx.navigation.NavBackStackEntry}). */
public class BackStackEntry extends ScreenState {
    public BackStackEntry(String key) {
        super(key);
    }
}
