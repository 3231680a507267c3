package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import androidx.compose.runtime.RecomposeScopeImpl;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A composition run by the UI-toolkit stand-in: how screens are seen and used.
 * <pre>
 *   Composition c = Composition.setContent((composer, changed) -> { ...; return Unit.INSTANCE; });
 *   c.print();            // the node tree, one node a line: kind, text, test tag, [focused]
 *   c.find("Live");       // the node with this test tag, else the first with this text
 *   c.click("Live");      // runs the nearest "clickable" handler of that node or its ancestors
 *   c.key("Live", KeyEvent.KEYCODE_DPAD_DOWN);  // key down+up, handlers from the node upwards; if
 *                         // none consumes it, OK clicks and up/down move focus among clickable siblings
 *   c.focused();          // the focused node (ModifierSource.request / focus moves)
 * </pre>
 * State writes recompose on the main looper (Robolectric: idle the main looper), or call
 * {@link #recompose()}. Effects and other posted work also run there.
 */
public final class Composition {
    private final Function2<Object, Object, ?> content;
    private final Group root = new Group(0);
    private final LayoutNode rootNode = new LayoutNode("Root");
    private final RecomposeScopeImpl rootScope = new RecomposeScopeImpl(null, this);
    private final ComposerImpl composer = new ComposerImpl(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    LayoutNode focused;
    /** When set, the recomposer's loop (PendingSyncContinuation) recomposes this on its frames. */
    SyncHost recomposer;

    private Composition(Function2<Object, Object, ?> content) {
        this.content = content;
        rootNode.group = root;
        rootNode.composition = this;
        root.node = rootNode;
    }

    /** Composes content(composer, 0) at once and returns the composition. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Composition setContent(Function2 content) {
        Composition c = new Composition(content);
        c.rootScope.invalid = true;
        c.recompose();
        return c;
    }

    public void schedule() {
        if (recomposer != null) {
            recomposer.schedule(this);
        } else if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    /** Runs a pass if anything was invalidated: invalid scopes re-run, the rest is skipped. */
    public void recompose() {
        scheduled = false;
        if (!rootScope.invalid) {
            return;
        }
        ComposerImpl previous = ComposerImpl.current;
        ComposerImpl.current = composer;
        try {
            composer.begin(root, rootNode, rootScope);
            rootScope.invalid = false;
            composer.startGroup(100);
            content.invoke(composer, 0);
            composer.end(false);
            composer.finish();
        } finally {
            ComposerImpl.current = previous;
        }
        List<RememberObserver> entered = new ArrayList<>(composer.remembered);
        composer.remembered.clear();
        for (RememberObserver observer : entered) {
            observer.onRemembered();
        }
    }

    public LayoutNode root() {
        return rootNode;
    }

    public LayoutNode focused() {
        return focused;
    }

    public String print() {
        StringBuilder b = new StringBuilder();
        print(rootNode, "", b);
        return b.toString();
    }

    private static void print(LayoutNode node, String indent, StringBuilder b) {
        b.append(indent).append(node).append('\n');
        for (LayoutNode child : node.children()) {
            print(child, indent + "  ", b);
        }
    }

    /** The node whose test tag is target, else the first whose text is target; null if none. */
    public LayoutNode find(String target) {
        LayoutNode byTag = find(rootNode, target, true);
        return byTag != null ? byTag : find(rootNode, target, false);
    }

    private static LayoutNode find(LayoutNode node, String target, boolean byTag) {
        if (target.equals(byTag ? node.testTag() : node.text)) {
            return node;
        }
        for (LayoutNode child : node.children()) {
            LayoutNode hit = find(child, target, byTag);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private List<LayoutNode> pathTo(LayoutNode target) {
        List<LayoutNode> path = new ArrayList<>();
        pathTo(rootNode, target, path);
        return path;
    }

    private static boolean pathTo(LayoutNode node, LayoutNode target, List<LayoutNode> path) {
        path.add(node);
        if (node == target) {
            return true;
        }
        for (LayoutNode child : node.children()) {
            if (pathTo(child, target, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    /** Clicks the node found by test tag or text; false when no clickable handler is there. */
    public boolean click(String target) {
        return click(pathTo(require(target)));
    }

    private static boolean click(List<LayoutNode> path) {
        for (int k = path.size() - 1; k >= 0; k--) {
            Object onClick = path.get(k).element("clickable");
            if (onClick != null) {
                ((Function0<?>) onClick).invoke();
                return true;
            }
        }
        return false;
    }

    /** Sends key down and up to the node found (or, for null, the focused node); true if consumed. */
    public boolean key(String target, int keyCode) {
        LayoutNode node = target == null ? focused : require(target);
        boolean down = dispatch(node, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)) || defaultKey(node, keyCode);
        boolean up = dispatch(node, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return down || up;
    }

    @SuppressWarnings("unchecked")
    private boolean dispatch(LayoutNode node, KeyEvent event) {
        List<LayoutNode> path = pathTo(node);
        KeyEventHolder holder = new KeyEventHolder(event);
        for (int k = 0; k < path.size(); k++) {
            if (handle(path.get(k), "onPreviewKeyEvent", holder)) {
                return true;
            }
        }
        for (int k = path.size() - 1; k >= 0; k--) {
            if (handle(path.get(k), "onKeyEvent", holder)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean handle(LayoutNode node, String name, KeyEventHolder holder) {
        for (ModifierElement e : node.modifier.elements()) {
            if (e.name.equals(name) && Boolean.TRUE.equals(((Function1<Object, Object>) e.value).invoke(holder))) {
                return true;
            }
        }
        return false;
    }

    /** What the toolkit does with a key nobody consumed: OK clicks, up/down move focus to the clickable sibling. */
    private boolean defaultKey(LayoutNode node, int keyCode) {
        List<LayoutNode> path = pathTo(node);
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            return click(path);
        }
        if (path.size() < 2 || (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN)) {
            return false;
        }
        List<LayoutNode> siblings = path.get(path.size() - 2).children();
        int next = siblings.indexOf(node) + (keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? 1 : -1);
        if (next < 0 || next >= siblings.size() || siblings.get(next).element("clickable") == null) {
            return false;
        }
        focus(siblings.get(next));
        return true;
    }

    /** Moves focus to node, telling the onFocusChanged handlers of the old and the new node. */
    void focus(LayoutNode node) {
        LayoutNode old = focused;
        if (old == node) {
            return;
        }
        focused = node;
        tellFocus(old, false);
        tellFocus(node, true);
    }

    @SuppressWarnings("unchecked")
    private static void tellFocus(LayoutNode node, boolean hasFocus) {
        Object onFocus = node == null ? null : node.element("onFocusChanged");
        if (onFocus != null) {
            ((Function1<Object, Object>) onFocus).invoke(hasFocus);
        }
    }

    private LayoutNode require(String target) {
        LayoutNode node = find(target);
        if (node == null) {
            throw new IllegalArgumentException("No node with tag or text " + target + " in\n" + print());
        }
        return node;
    }
}
