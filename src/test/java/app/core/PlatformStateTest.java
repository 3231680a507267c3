/*
 * Checks three pieces of platform-backed state under Robolectric. The locale tracker hands back
 * one cached list until LocaleList's default changes. The saved-state store reads a registered
 * flow holder ahead of the value it wrote, and refuses a plain Object. A saved-state holder takes
 * its id from the bundle's SavedStateData.ID entry.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.LocaleList;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Platform-backed toolkit state: locales, saved-state values and a back-stack entry's saved state. */
@RunWith(RobolectricTestRunner.class)
public class PlatformStateTest {
    @Test
    public void localesAreCachedUntilThePlatformListChanges() {
        AudioLocaleTracker tracker = new AudioLocaleTracker();
        LocaleList.setDefault(new LocaleList(Locale.forLanguageTag("ar-EG"), Locale.ENGLISH));
        PlatformLocaleList first = tracker.getLocales();
        // The same instance comes back while the platform default is unchanged, so a second call
        // builds no new list.
        assertSame(first, tracker.getLocales());
        assertEquals("ar-EG", first.locales.get(0).toString());
        // Changing the platform default is enough for the next getLocales call to return the new
        // first locale.
        LocaleList.setDefault(new LocaleList(Locale.ENGLISH));
        assertEquals("en", tracker.getLocales().locales.get(0).toString());
        // An underscore-separated string is not read as language plus region: the resulting tag is
        // "und".
        assertEquals("und", tracker.parseLocale("en_US").toLanguageTag());
    }

    @Test
    public void savedStateKeepsBundleValuesAndPrefersTheirFlows() {
        SavedStateStore store = new SavedStateStore();
        store.saveValue(42, "row");
        assertEquals(42, store.restoreValue("row"));
        // Once a holder is registered under "row", restoreValue returns the holder's 7 rather than
        // the 42 saved earlier.
        store.registry.flows.put("row", new MutableStateHolder(7));
        assertEquals(7, store.restoreValue("row"));
        // A save made after the holder exists is what restoreValue then returns, so the write
        // reaches the holder it reads.
        store.saveValue(8, "row");
        assertEquals(8, store.restoreValue("row"));
        // A key mapped to something other than a flow holder gives null instead of an exception.
        store.registry.flows.put("bad", "not a flow");
        assertNull(store.restoreValue("bad"));
        assertThrows(IllegalArgumentException.class, () -> store.saveValue(new Object(), "x"));
        Bundle saved = new Bundle();
        saved.putString(SavedStateData.ID, "live-id");
        assertEquals("live-id", new SavedStateHolder(saved).savedState.id);
    }
}
