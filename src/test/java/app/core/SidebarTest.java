/*
 * Drives the main screen's sidebar through Robolectric against a local provider stub. Each test
 * launches MainActivity via StartLauncher, acts on its Composition by test tag or by text, and
 * then checks nodes, navigation, focus or stored sync stamps. Before every launch, setUp seeds the
 * app's store with a server address, credentials, an expiry and a support phone, so each test
 * starts already logged in. tearDown stops the stub after each test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import app.stubs.ProviderServer;
import java.nio.file.Path;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sidebar in the main screen's frame (J4) and its Refresh (J3), with a stored session two and a half days from expiry. */
@RunWith(RobolectricTestRunner.class)
public class SidebarTest {
    private ProviderServer provider;
    private App app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub pick a free port, which port() then reports for the server_url
        // below.
        provider = new ProviderServer(Path.of("stubs/provider/provider.json"), 0).start();
        app = (App) RuntimeEnvironment.getApplication();
        app.store.putString("server_url", "http://127.0.0.1:" + provider.port());
        app.store.putString("username", "demo");
        app.store.putString("password", "demo-pass");
        // The expiry is stored in epoch seconds: 60 * 60 * 60 = 216,000 seconds, or 60 hours
        // ahead, which the footer test expects to read as 2 days left.
        app.store.putLong("exp_date", System.currentTimeMillis() / 1000 + 60 * 60 * 60);
        app.store.putString("support_phone", "+1 555 0100");
    }

    @After
    public void tearDown() {
        provider.stop();
    }

    @Test
    public void entriesWithoutExitFollowTheLanguageChosenInSettings() throws Exception {
        MainActivity activity = StartLauncher.launch();
        Composition composition = activity.composition;
        for (String label : new String[] {"Live", "Movies", "Series", "Favorite", "Refresh", "Settings"}) {
            assertNotNull(label, composition.find(label));
        }
        // The six entries above must be present and no exit entry may be.
        assertNull(composition.find("sidebar_exit"));
        StartLauncher.run(composition, "click:sidebar_settings");
        // The first click on the language setting switches to Arabic and the second switches back
        // to English, so both the entry labels and the account info title follow each toggle.
        StartLauncher.run(composition, "click:settings_language");
        assertNotNull(composition.find(LocaleStrings.ARABIC.liveLabel()));
        assertNotNull(composition.find(LocaleStrings.ARABIC.accountInfoTitle()));
        assertNull(composition.find("Live"));
        StartLauncher.run(composition, "click:settings_language");
        assertNotNull(composition.find("Live"));
        assertNotNull(composition.find(LocaleStrings.ENGLISH.accountInfoTitle()));
    }

    @Test
    public void dpadMovesFocusAndSelectingNavigates() throws Exception {
        MainActivity activity = StartLauncher.launch();
        Composition composition = activity.composition;
        composition.key("sidebar_live", KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("sidebar_movies", composition.focused().testTag());
        // A null target sends the key to whichever node has focus, so Down and then Up from Movies
        // lands back on Movies.
        composition.key(null, KeyEvent.KEYCODE_DPAD_DOWN);
        composition.key(null, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("sidebar_movies", composition.focused().testTag());
        composition.key(null, KeyEvent.KEYCODE_DPAD_CENTER);
        // Settling lets the navigation posted by the select key run before navState is read.
        StartLauncher.settle();
        assertEquals("movies", activity.navState.current());
        assertNotNull(composition.find("items_screen"));
        composition.click("Settings");
        StartLauncher.settle();
        assertNotNull(composition.find("settings_screen"));
    }

    @Test
    @Config(qualifiers = "w800dp-h450dp-mdpi")
    public void sizesFollowTheScreenAgainstTheReferenceLayout() throws Exception {
        // The 800x450 dp mdpi qualifier fixes the screen that the sidebar scales against, and 82
        // is the logo size expected on that screen.
        assertEquals(82f, StartLauncher.launch().composition.find("sidebar_logo").element("size"));
    }

    @Test
    public void expiryFooterUnderThreeDaysShowsDaysLeftAndSupportPhone() throws Exception {
        Composition composition = StartLauncher.launch().composition;
        assertEquals(LocaleStrings.ENGLISH.daysLeftText(2), composition.find("sidebar_expiry_badge").text);
        assertEquals("+1 555 0100", composition.find("sidebar_support_phone").text);
    }

    @Test
    public void refreshSyncsEveryCatalogueTypeAgain() throws Exception {
        Composition composition = StartLauncher.launch().composition;
        // Waits for the start-up sync to stamp SERIES_LIST first, so before holds a real stamp
        // rather than the 0 that a missing row gives.
        StartLauncher.settleUntil(() -> stamp("SERIES_LIST") > 0);
        long before = stamp("SERIES_LIST");
        // Sleeping 5 ms keeps the refresh stamps, taken in epoch milliseconds, strictly greater
        // than before.
        Thread.sleep(5);
        composition.click("Refresh");
        StartLauncher.settleUntil(() -> stamp("SERIES_LIST") > before);
        // Only SERIES_LIST ends the wait above, and this loop then requires every catalogue type
        // to be stamped after before.
        for (CatalogueType type : CatalogueType.values()) {
            assertTrue(type.name(), stamp(type.name()) > before);
        }
    }

    private long stamp(String name) {
        try {
            // runBlocking on the unconfined dispatcher lets Java call the suspending DAO method
            // with the continuation c, and a missing row reads as 0.
            SyncStamp stamp = (SyncStamp) BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> app.database.syncStampDao().syncStamp(name, c));
            return stamp == null ? 0 : stamp.getSyncedAtEpochMs();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
