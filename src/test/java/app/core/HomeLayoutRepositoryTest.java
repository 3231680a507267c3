/*
 * Checks how the repository turns the comma-separated home_layout value in the secure store into
 * an ordered list of slots.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeLayoutRepositoryTest {
    /**
     * Builds a new repository on each call, so the layout is read back from the store that was
     * just written. A null argument leaves the key unwritten.
     */
    @SuppressWarnings("unchecked")
    private static HomeLayout layoutFor(String stored) {
        SecureStore store = new SecureStore(RuntimeEnvironment.getApplication());
        if (stored != null) {
            store.putString("home_layout", stored);
        }
        return (HomeLayout) new HomeLayoutRepository(store).layoutState.getValue();
    }

    @Test
    public void storedRowsAreReadInOrderAndUnknownNamesDropped() {
        assertEquals(HomeLayout.DEFAULT_SLOTS, layoutFor(null).slots);
        assertEquals(Arrays.asList(HomeSlot.LATEST_SERIES, HomeSlot.CONTINUE_WATCHING),
                layoutFor(" LATEST_SERIES ,nope,CONTINUE_WATCHING").slots);
        // When no name in the value is recognised, not even the lowercase latest_movies, the
        // default slots come back instead of an empty list.
        assertEquals(HomeLayout.DEFAULT_SLOTS, layoutFor("nope, latest_movies").slots);
    }
}
