package app.core;

import android.view.KeyEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;

/**
 * The app root's navigation content (the form ComposableBlock kind 0 builds ContentLambda in):
 * the current route's destination of the graph, in a host node where Back pops the
 * back stack, or runs onExit on its last entry.
 */
public final class NavHostContent implements RunnableTask {
    public final NavGraph graph;
    public final NavState state;
    public final Action onExit;

    public NavHostContent(int kind, NavGraph graph, NavState state, Action onExit) {
        this.graph = graph;
        this.state = state;
        this.onExit = onExit;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String route = state.current();
        Modifier host = TestTagKt.testTag(EmptyModifier.INSTANCE, "nav_host").c(new ModifierElement("onKeyEvent", (Callback) holder -> {
            KeyEvent event = ((KeyEventHolder) holder).keyEvent;
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            if (!state.popBackStack()) {
                onExit.invoke();
            }
            return true;
        }));
        ComposeNodes.node(composer, 0, "NavHost", host, null, (c, ch) -> {
            ((Composer) c).startGroup(route.hashCode());
            graph.content(route).invoke(c, 0);
            ((Composer) c).end(false);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
