package app.core;

import android.app.Activity;
import android.os.Bundle;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

/**
 * The launcher activity (J1): sets the root composition, ComposableBlock kind 0 (the root
 * container around the navigation content), on the app's parts. With a stored session it opens
 * on the main screen and syncs the stale catalogue types, else on the login screen.
 */
public class MainActivity extends Activity {
    public Composition composition;
    public NavState navState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        boolean loggedIn = app.session.current() != null;
        navState = new NavState(loggedIn ? "live" : "login");
        if (loggedIn) {
            app.sync.start(false);
        }
        Action onExit = () -> {
            finish();
            return KotlinUnit.INSTANCE;
        };
        composition = Composition.setContent(new ComposableBlock(navGraph(app), navState, onExit, 0));
    }

    /** The destinations: login, and the main screens the later issues fill. */
    private NavGraph navGraph(App app) {
        Action onLoggedIn = () -> {
            navState.navigate("live", true);
            app.sync.start(false);
            return KotlinUnit.INSTANCE;
        };
        LoginRouteState login = new LoginRouteState(app.api, app.session, app.scope, app::strings, valueOr(app.store.getString("provider_url"), ""));
        Action onBack = () -> {
            navState.popBackStack();
            return KotlinUnit.INSTANCE;
        };
        Callback onSelect = entry -> {
            if (entry == BoxDecoration.Refresh) {
                app.sync.start(true);
            } else {
                navState.navigate(((BoxDecoration) entry).name().toLowerCase(Locale.ROOT), true);
            }
            return KotlinUnit.INSTANCE;
        };
        Action onExit = () -> {
            finish();
            return KotlinUnit.INSTANCE;
        };
        return new NavGraph()
                .composable("login", new ComposableBlock(null, login, onLoggedIn, 4))
                .composable("live", main(app, BoxDecoration.Live, onSelect, onExit, new ComposableBlock(null, app.liveTvViewModel, onBack, 3)))
                .composable("movies", main(app, BoxDecoration.Movies, onSelect, onExit, new ComposableBlock(null, null, onBack, 2)))
                .composable("series", main(app, BoxDecoration.Series, onSelect, onExit, (c, ch) -> placeholder("series", c)))
                .composable("favorite", main(app, BoxDecoration.Favorite, onSelect, onExit, (c, ch) -> placeholder("favorite", c)))
                .composable("settings", main(app, BoxDecoration.Settings, onSelect, onExit, (c, ch) -> placeholder("settings", c)));
    }

    /** A main screen: its content in the AppBackground frame, the sidebar showing entry and the days left. */
    private static Function2<Object, Object, Object> main(App app, BoxDecoration entry, Callback onSelect, Action onExit, Function2<Object, Object, ?> content) {
        ComposableContent frameContent = (slot, c, ch) -> content.invoke(c, 0);
        return (c, ch) -> {
            AppBackgroundKt.AppBackground(entry, app.session.daysLeft(), onSelect, onExit, frameContent, (a60) c);
            return KotlinUnit.INSTANCE;
        };
    }

    private static Object placeholder(String route, Object composer) {
        ScreenPlaceholder.show(route, (a60) composer);
        return KotlinUnit.INSTANCE;
    }

    private static String valueOr(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
