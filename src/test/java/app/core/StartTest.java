/*
 * Runs the app's start-up paths end to end in Robolectric against a provider stub. setUp points
 * provider_url at the stub with no stored session, and each test then launches MainActivity and
 * drives its Composition with StartLauncher steps. The login helper types both fields, submits,
 * and waits for either outcome. The tests then check the navigation state, the stored session, the
 * home rows, the Live TV group order, the player state, and the catalogue's refresh flags as read
 * through stale. tearDown stops the player as well as the stub, since a test leaves a channel
 * playing.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.KeyEvent;
import app.stubs.ProviderServer;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start (J1), the login (J2) and the user's data following it, Live TV's view model living with its destination, and the sync at start (J3), through App and MainActivity against the provider stub. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ProviderServer provider;
    private App app;

    @Before
    public void setUp() throws Exception {
        provider = new ProviderServer(Path.of("stubs/provider/provider.json"), 0).start();
        app = (App) RuntimeEnvironment.getApplication();
        // Only the provider address is stored, so a launch without further setup opens on the
        // login screen.
        app.store.putString("provider_url", "http://127.0.0.1:" + provider.port());
    }

    @After
    public void tearDown() {
        // The player is stopped before the stub so that a channel started by a test ends first.
        app.player.stop();
        provider.stop();
    }

    private void login(MainActivity activity, String user, String password) throws Exception {
        StartLauncher.run(activity.composition, "type:login_username=" + user);
        StartLauncher.run(activity.composition, "type:login_password=" + password);
        activity.composition.click("login_submit");
        // The wait ends on either a login message or arrival at home, so the helper serves good
        // and bad logins alike.
        StartLauncher.settleUntil(() -> activity.composition.find("login_message") != null || activity.navState.current().equals("home"));
    }

    @Test
    public void withoutSessionOpensOnLoginAndGoodLoginBecomesTheSession() throws Exception {
        MainActivity activity = StartLauncher.launch();
        assertNotNull(activity.composition.find("login_screen"));
        login(activity, "demo", "demo-pass");
        assertEquals("home", activity.navState.current());
        assertNull(activity.composition.find("login_screen"));
        RefreshKey session = app.session.current();
        assertEquals("demo", session.getUsername());
        assertEquals("http://127.0.0.1:" + provider.port(), session.getBaseUrl());
        // setUp does not store exp_date, so this value comes from the stub's login answer.
        assertEquals(Long.valueOf(1893456000L), app.store.getLong("exp_date"));
        // The user's data follows the login (J8, J5): a played movie continues on the home rows,
        StartLauncher.run(activity.composition, "click:card_501");
        // The home screen's second child is the row that gains the played card, and waiting until
        // it has children covers the asynchronous save.
        StartLauncher.settleUntil(() -> !activity.composition.find("home").children().get(1).children().isEmpty());
        assertEquals("card_501", activity.composition.find("home").children().get(1).children().get(0).testTag());
        // and a Live TV group moved in reorder mode (Menu, OK, Down) stays where it was moved after it.
        StartLauncher.run(activity.composition, "click:sidebar_live");
        StartLauncher.settleUntil(() -> activity.composition.find("News One") != null);
        // Menu enters reorder mode, OK picks the focused group, and Down moves it one place, which
        // leaves News after Sports with focus still on News.
        for (String key : new String[] {"MENU", "DPAD_CENTER", "DPAD_DOWN"}) {
            StartLauncher.run(activity.composition, "key:focused=" + key);
        }
        assertEquals(List.of("Sports", "News"), texts(activity, "live_groups"));
        assertEquals("News", activity.composition.focused().text);
        // Pressing Menu again leaves reorder mode, so Up now moves focus only and the group order
        // stays.
        StartLauncher.run(activity.composition, "key:focused=MENU");
        StartLauncher.run(activity.composition, "key:focused=DPAD_UP");
        assertEquals(List.of("Sports", "News"), texts(activity, "live_groups"));
        assertEquals("Sports", activity.composition.focused().text);
        // Leaving Live TV stops the channel it plays; Live opens again on its lists.
        StartLauncher.run(activity.composition, "click:live_channel_101");
        // The player's eventScope turns to PlayingState once the channel starts, and leaving Live
        // TV sets it straight back to IdleState.INSTANCE.
        StartLauncher.settleUntil(() -> app.player.eventScope.getValue() instanceof PlayingState);
        StartLauncher.run(activity.composition, "click:sidebar_settings");
        assertSame(IdleState.INSTANCE, app.player.eventScope.getValue());
        StartLauncher.run(activity.composition, "click:sidebar_live");
        assertEquals(List.of("Sports", "News"), texts(activity, "live_groups"));
        assertNotNull(activity.composition.find("Sports One"));
    }

    private static List<String> texts(MainActivity activity, String tag) {
        // Collects the text of each child of the tagged node, in the tree's order.
        return activity.composition.find(tag).children().stream().map(node -> node.text).collect(Collectors.toList());
    }

    @Test
    public void wrongLoginOrEmptyFieldSaysSoAndKeepsNoSession() throws Exception {
        MainActivity activity = StartLauncher.launch();
        login(activity, "demo", "wrong");
        assertEquals(LocaleStrings.ENGLISH.wrongCredentialsMessage(), activity.composition.find("login_message").text);
        // Typing an empty value clears the username, and submitting then gives the
        // enter-credentials message.
        StartLauncher.run(activity.composition, "type:login_username=");
        StartLauncher.run(activity.composition, "click:login_submit");
        assertEquals(LocaleStrings.ENGLISH.enterCredentialsMessage(), activity.composition.find("login_message").text);
        // Neither failure leaves a session, and navigation stays on login.
        assertNull(app.session.current());
        assertEquals("login", activity.navState.current());
    }

    @Test
    public void withSessionOpensOnMainScreenAndSyncsStaleCatalogue() throws Exception {
        // With an address and credentials stored, the launch skips login and opens on home.
        app.store.putString("server_url", "http://127.0.0.1:" + provider.port());
        app.store.putString("username", "demo");
        app.store.putString("password", "demo-pass");
        MainActivity activity = StartLauncher.launch();
        assertEquals("home", activity.navState.current());
        assertNull(activity.composition.find("login_screen"));
        // SERIES_LIST alone ends the wait, and afterwards no catalogue type may still need a
        // refresh.
        StartLauncher.settleUntil(() -> !stale(CatalogueType.SERIES_LIST));
        for (CatalogueType type : CatalogueType.values()) {
            assertFalse(stale(type));
        }
        // The home rows (J10) show the synced catalogue; Back from a sidebar screen returns to them.
        StartLauncher.settleUntil(() -> activity.composition.find("First Movie") != null);
        assertNotNull(activity.composition.find("home_row_LATEST_MOVIES"));
        activity.composition.click("sidebar_movies");
        StartLauncher.settle();
        // Opening Movies from the sidebar pushes it onto home, and Back pops it again.
        assertEquals(java.util.List.of("home", "movies"), activity.navState.backStack());
        activity.composition.key("sidebar_movies", KeyEvent.KEYCODE_BACK);
        StartLauncher.settle();
        assertNotNull(activity.composition.find("home"));
    }

    private boolean stale(CatalogueType type) {
        try {
            // runBlocking lets Java call the suspending needsRefresh with the continuation c.
            // InterruptedException is turned into an AssertionError so that callers need not
            // declare it.
            return BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, c) -> app.catalogue.needsRefresh(type, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
