package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/** Static holder; handleCoroutineException is {@link ExceptionHandling#handle}; spreadBits is Compose's updateChangedFlags. */
public class LoginUtils {
    public static void handleCoroutineException(Throwable exception, CoroutineContext context) {
        ExceptionHandling.handle(exception, context);
    }

    public static int spreadBits(int flags) {
        return MediaScreensKt.spreadBits(flags);
    }

    /** The recommendation card: only its own restart (ComposableBlock kind 1) calls it, so it stays a node naming it. */
    public static void RecommendationCard(RecommendationItem item, Action onClick, ElementModifier modifier, ComposerImpl composer, int changed) {
        ScreenPlaceholder.show("RecommendationCard", composer);
    }

    /**
     * The login screen (J2): the server URL, username and password fields (an empty field shows
     * its label), the sign-in button and the message of the last attempt; a good login runs
     * onLoggedIn. ComposableBlock kind 4 is its restart.
     */
    public static void LoginRoute(Action onLoggedIn, ElementModifier modifier, LoginRouteState state, ComposerImpl composer, int changed) {
        Composer c = composer.startRestartGroup(-1848392507);
        StringSource strings = LocalStrings.current(c);
        ComposeNodes.node(c, 0, "Column", TestTagKt.testTag(modifier == null ? EmptyModifier.INSTANCE : modifier, "login_screen"), null, (k, ch) -> {
            Composer column = (Composer) k;
            ComposeNodes.node(column, 1, "Text", EmptyModifier.INSTANCE, strings.loginLabel(), null);
            loginField(column, "login_server", state.serverUrl, "Server URL", false);
            loginField(column, "login_username", state.username, strings.usernameLabel(), false);
            loginField(column, "login_password", state.password, strings.passwordLabel(), true);
            Action submit = () -> {
                state.submit(() -> {
                    onLoggedIn.invoke();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            ComposeNodes.node(column, 2, "Button", TestTagKt.testTag(EmptyModifier.INSTANCE, "login_submit").c(new ModifierElement("clickable", submit)),
                    strings.signInLabel(), null);
            String message = (String) state.message.getValue();
            if (message != null) {
                ComposeNodes.node(column, 3, "Text", TestTagKt.testTag(EmptyModifier.INSTANCE, "login_message"), message, null);
            }
            return Unit.INSTANCE;
        });
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableBlock(modifier, state, onLoggedIn, 4);
        }
    }

    /** A text field: its value (masked for a password) or, when empty, its label; onValueChange sets the value. */
    private static void loginField(Composer composer, String tag, SnapshotMutableState value, String label, boolean secret) {
        String text = (String) value.getValue();
        Callback onValueChange = typed -> {
            value.setValue(typed);
            return Unit.INSTANCE;
        };
        ComposeNodes.node(composer, tag.hashCode(), "TextField", TestTagKt.testTag(EmptyModifier.INSTANCE, tag).c(new ModifierElement("onValueChange", onValueChange)),
                text.isEmpty() ? label : secret ? "\u2022".repeat(text.length()) : text, null);
    }
}
