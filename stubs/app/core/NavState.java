package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for navigation-compose's NavHostController: the back stack of routes, a state whose
 * change recomposes the host. navigate pushes, popBackStack pops (false on the last entry),
 * navigate with clear makes the route the whole stack (popUpTo the start, inclusive).
 */
public class NavState {
    private final SnapshotMutableState backStack;

    public NavState(String startRoute) {
        backStack = new SnapshotMutableState(Collections.singletonList(startRoute));
    }

    @SuppressWarnings("unchecked")
    public List<String> backStack() {
        return (List<String>) backStack.getValue();
    }

    public String current() {
        List<String> stack = backStack();
        return stack.get(stack.size() - 1);
    }

    public void navigate(String route, boolean clear) {
        List<String> next = clear ? new ArrayList<>() : new ArrayList<>(backStack());
        next.add(route);
        backStack.setValue(next);
    }

    public boolean popBackStack() {
        List<String> next = new ArrayList<>(backStack());
        if (next.size() < 2) {
            return false;
        }
        next.remove(next.size() - 1);
        backStack.setValue(next);
        return true;
    }
}
