package androidx.navigation.compose;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import app.core.DerivedState;
import app.core.NavigationStateHolder;
import app.core.SnapshotMutableState;
import app.core.StateFactories;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stands in for navigation-compose's ComposeNavigator: the back stack of composable destinations.
 * navigate pushes, popBackStack pops (isPopping tells the transition which way it goes); the
 * entries moved are in transition until the transition finishes them.
 */
public class ComposeNavigator extends NavigationStateHolder {
    public final SnapshotMutableState backStack = new SnapshotMutableState(new ArrayList<NavBackStackEntry>());

    /** The back stack and the entries still in transition (shown while they animate). */
    public final DerivedState visibleEntries = StateFactories.derived(() -> {
        LinkedHashSet<Object> shown = new LinkedHashSet<>(entries());
        shown.addAll(tracker.transitionsInProgress);
        return new ArrayList<>(shown);
    });

    @SuppressWarnings("unchecked")
    private List<NavBackStackEntry> entries() {
        return (List<NavBackStackEntry>) backStack.getValue();
    }

    public void navigate(NavBackStackEntry entry) {
        List<NavBackStackEntry> next = new ArrayList<>(entries());
        next.add(entry);
        isPopping.setValue(false);
        tracker.transitionsInProgress.add(entry);
        backStack.setValue(next);
    }

    public void popBackStack() {
        List<NavBackStackEntry> next = new ArrayList<>(entries());
        NavBackStackEntry popped = next.remove(next.size() - 1);
        isPopping.setValue(true);
        tracker.transitionsInProgress.add(popped);
        if (!next.isEmpty()) {
            tracker.transitionsInProgress.add(next.get(next.size() - 1));
        }
        backStack.setValue(next);
    }

    /** A destination shown by composable content. */
    public static class Destination extends NavDestination {
        public final Object content;

        public Destination(ComposeNavigator navigator, String route, Object content) {
            super(route);
            this.content = content;
        }
    }
}
