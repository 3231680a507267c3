package app.core;

import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stands in for navigation-compose's NavHostController: the back stack of routes, a state whose
 * change recomposes the host. navigate pushes, popBackStack pops (false on the last entry),
 * navigate with clear makes the route the whole stack (popUpTo the start, inclusive). A route's
 * view model lives while the route is on the back stack: cleared when it leaves.
 */
public class NavState {
    private final SnapshotMutableState backStack;
    private final Map<String, ViewModel> viewModels = new HashMap<>();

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
        setBackStack(next);
    }

    public boolean popBackStack() {
        List<String> next = new ArrayList<>(backStack());
        if (next.size() < 2) {
            return false;
        }
        next.remove(next.size() - 1);
        setBackStack(next);
        return true;
    }

    /** The route's view model, made by factory on its first use while the route is on the back stack. */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T viewModel(String route, Supplier<T> factory) {
        return (T) viewModels.computeIfAbsent(route, r -> factory.get());
    }

    /** Clears the view models of the routes that leave (all of them when the activity ends). */
    public void clearViewModels(Predicate<String> leaving) {
        for (Iterator<Map.Entry<String, ViewModel>> it = viewModels.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ViewModel> entry = it.next();
            if (leaving.test(entry.getKey())) {
                it.remove();
                entry.getValue().clear();
            }
        }
    }

    private void setBackStack(List<String> next) {
        backStack.setValue(next);
        clearViewModels(route -> !next.contains(route));
    }
}
