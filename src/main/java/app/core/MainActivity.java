package app.core;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Bundle;
import androidx.compose.runtime.Composer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The launcher activity (J1): sets the root composition, ComposableBlock kind 0 (the root
 * container around the navigation content), on the app's parts. With a stored session it opens
 * on the home screen and syncs the stale catalogue types, else on the login screen.
 */
public class MainActivity extends Activity {
    public Composition composition;
    public NavState navState;
    /** The series the detail route shows. */
    private DetailState detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        boolean loggedIn = app.session.current() != null;
        navState = new NavState(loggedIn ? "home" : "login");
        if (loggedIn) {
            app.sync.start(false);
        }
        Action onExit = () -> {
            finish();
            return Unit.INSTANCE;
        };
        composition = Composition.setContent(new ComposableBlock(navGraph(app), navState, onExit, 0));
    }

    /** The destinations' view models end with the activity. */
    @Override
    protected void onDestroy() {
        navState.clearViewModels(route -> true);
        super.onDestroy();
    }

    /** The destinations: login, the home rows and the sidebar's screens. */
    private NavGraph navGraph(App app) {
        Action onLoggedIn = () -> {
            navState.navigate("home", true);
            app.sync.start(false);
            return Unit.INSTANCE;
        };
        LoginRouteState login = new LoginRouteState(app.api, app.session, app.scope, app::strings, valueOr(app.store.getString("provider_url"), ""));
        Action onBack = () -> {
            navState.popBackStack();
            return Unit.INSTANCE;
        };
        Callback onSelect = entry -> {
            if (entry == BoxDecoration.Refresh) {
                app.sync.start(true);
            } else {
                // The home screen stays under the sidebar's screens: Back returns to it.
                navState.navigate("home", true);
                navState.navigate(((BoxDecoration) entry).name().toLowerCase(Locale.ROOT), false);
            }
            return Unit.INSTANCE;
        };
        Action onExit = () -> {
            finish();
            return Unit.INSTANCE;
        };
        // The home rows (J10): no sidebar entry is selected there.
        HomeState home = new HomeState(new CacheRepository(app.content, app.homeLayout), item -> {
            open(app, item, null);
            return kotlin.Unit.INSTANCE;
        });
        return new NavGraph()
                .composable("login", new ComposableBlock(null, login, onLoggedIn, 4))
                .composable("home", main(app, null, onSelect, onExit, (c, ch) -> {
                    ItemScreensKt.HomeScreen(home, c);
                    return Unit.INSTANCE;
                }))
                .composable("live", main(app, BoxDecoration.Live, onSelect, onExit, (c, ch) ->
                        new ComposableBlock(null, navState.viewModel("live", app::newLiveTvViewModel), onBack, 3).invoke(c, ch)))
                .composable("movies", main(app, BoxDecoration.Movies, onSelect, onExit, new ComposableBlock(null, items(app, Collections.singletonList(ContentType2.MOVIES), null), onBack, 2)))
                .composable("series", main(app, BoxDecoration.Series, onSelect, onExit, new ComposableBlock(null, items(app, Collections.singletonList(ContentType2.SERIES), null), onBack, 2)))
                .composable("favorite", main(app, BoxDecoration.Favorite, onSelect, onExit,
                        new ComposableBlock(null, items(app, Arrays.asList(ContentType2.MOVIES, ContentType2.SERIES), "__favorites__"), onBack, 2)))
                .composable("detail", main(app, BoxDecoration.Series, onSelect, onExit, (c, ch) -> {
                    ItemScreensKt.SeriesDetail(detail, c);
                    return Unit.INSTANCE;
                }))
                .composable("settings", main(app, BoxDecoration.Settings, onSelect, onExit, (c, ch) -> {
                    Action onLoggedOut = () -> {
                        navState.navigate("login", true);
                        return Unit.INSTANCE;
                    };
                    SettingsScreenKt.SettingsScreen(app.getSettingsViewModel(), new ClipboardService((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)), onLoggedOut, (Composer) c, 0);
                    return Unit.INSTANCE;
                }));
    }

    /** An items screen's state: opening a movie plays it, opening a series shows its detail page. */
    private ItemsState items(App app, java.util.List<ContentType2> types, String category) {
        return new ItemsState(app.content, types, category, (item, chosen) -> {
            open(app, item, chosen);
            return Unit.INSTANCE;
        });
    }

    private void open(App app, ContentItem item, String category) {
        if (item instanceof SeriesItem) {
            detail = new DetailState(app.content, item.getId(), category != null ? category : "", app.session::current, episode -> {
                app.getChannelModel().play(ContentType.EPISODE, episode.getId());
                return Unit.INSTANCE;
            }, next -> {
                open(app, next, category);
                return Unit.INSTANCE;
            });
            navState.navigate("detail", false);
        } else {
            app.getChannelModel().play(ContentType.MOVIE, item.getId());
        }
    }

    /** A main screen: its content in the AppBackground frame, the sidebar showing entry and the days left. */
    private static Function2<Object, Object, Object> main(App app, BoxDecoration entry, Callback onSelect, Action onExit, Function2<Object, Object, ?> content) {
        ComposableContent frameContent = (slot, c, ch) -> content.invoke(c, 0);
        return (c, ch) -> {
            AppBackgroundKt.AppBackground(entry, app.session.daysLeft(), onSelect, onExit, frameContent, (Composer) c);
            return Unit.INSTANCE;
        };
    }

    private static String valueOr(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
