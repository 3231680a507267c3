package androidx.navigation;

import app.core.BackStackEntry;

/** Stands in for androidx.navigation's NavBackStackEntry: one visit of a destination. */
public class NavBackStackEntry extends BackStackEntry {
    public final NavDestination destination;

    public NavBackStackEntry(String id, NavDestination destination) {
        super(id);
        this.destination = destination;
    }
}
