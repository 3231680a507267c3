package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** ComposeNavigator as the dispose action uses it: its state tracks entries still in transition. */
public class EntryHost {
    public final Tracker tracker = new Tracker();

    public Tracker tracker() {
        return tracker;
    }

    /** The navigator state: entries whose transition has not finished. */
    public static final class Tracker {
        public final Set<BackStackEntry> transitionsInProgress = new LinkedHashSet<>();

        public void finish(BackStackEntry entry) {
            transitionsInProgress.remove(entry);
        }
    }
}
