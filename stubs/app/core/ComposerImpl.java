package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for Jetpack Compose's ComposerImpl, the one implementation behind
 * Composer, UiComposer and
 * ComposeContext. It keeps a tree of groups; a group's slots (remember, changed) are matched by
 * position, child groups by key in order. A group found again is reused, a new one is inserted
 * (inserting = true below it), groups and slots not reached again are dropped at the group end.
 * Restart groups get a recompose scope; shouldExecute lets a scope be skipped when its arguments
 * are unchanged and nothing it read was written.
 */
public class ComposerImpl extends ComposeContext {
    /** The composer composing on this thread, for state reads. */
    static ComposerImpl current;

    final Composition composition;
    private Group group;
    private int childIndex;
    private int slotIndex;
    private final ArrayDeque<Object[]> stack = new ArrayDeque<>();
    private final ArrayDeque<RecomposeScopeImpl> scopes = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();
    private Map<CompositionLocal, Object> locals = new HashMap<>();
    private final ArrayDeque<Map<CompositionLocal, Object>> localStack = new ArrayDeque<>();
    /** Set below a provider whose value changed: every scope there re-runs, as its readers must. */
    private boolean providersInvalid;
    private final ArrayDeque<Boolean> invalidStack = new ArrayDeque<>();
    final List<RememberObserver> remembered = new ArrayList<>();

    ComposerImpl(Composition composition) {
        this.composition = composition;
    }

    void begin(Group root, LayoutNode rootNode, RecomposeScopeImpl rootScope) {
        group = root;
        childIndex = 0;
        slotIndex = 0;
        stack.clear();
        scopes.clear();
        scopes.push(rootScope);
        nodes.clear();
        nodes.push(rootNode);
        providersInvalid = false;
        setInserting(false);
    }

    void finish() {
        trim(group);
    }

    private void setInserting(boolean value) {
        O = value;
        inserting = value;
    }

    RecomposeScopeImpl currentScope() {
        return scopes.peek();
    }

    @Override
    public void startGroup(int key) {
        Group found = null;
        if (!inserting) {
            for (int k = childIndex; k < group.children.size(); k++) {
                if (group.children.get(k).key == key) {
                    found = group.children.remove(k);
                    break;
                }
            }
        }
        boolean fresh = found == null;
        if (fresh) {
            found = new Group(key);
        }
        group.children.add(childIndex, found);
        stack.push(new Object[] {group, childIndex, slotIndex, inserting, P});
        group = found;
        childIndex = 0;
        slotIndex = 0;
        setInserting(inserting || fresh);
        P = compoundKeyHash = Integer.rotateLeft(P, 3) ^ key;
    }

    @Override
    public void end(boolean node) {
        trim(group);
        if (node) {
            nodes.pop();
        }
        Object[] frame = stack.pop();
        group = (Group) frame[0];
        childIndex = (Integer) frame[1] + 1;
        slotIndex = (Integer) frame[2];
        setInserting((Boolean) frame[3]);
        P = compoundKeyHash = (Integer) frame[4];
    }

    private void trim(Group g) {
        while (g.children.size() > childIndex) {
            g.children.remove(g.children.size() - 1).discard();
        }
        while (g.slots.size() > slotIndex) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
    }

    static void forget(Object slot) {
        if (slot instanceof RememberObserver) {
            ((RememberObserver) slot).onForgotten();
        }
    }

    @Override
    public Composer startRestartGroup(int key) {
        startGroup(key);
        if (group.scope == null) {
            group.scope = new RecomposeScopeImpl(scopes.peek(), composition);
        }
        scopes.push(group.scope);
        return this;
    }

    @Override
    public RecomposeScopeImpl endRestartGroup() {
        RecomposeScopeImpl scope = scopes.pop();
        scope.invalid = false;
        end(false);
        return scope;
    }

    @Override
    public boolean shouldExecute(int forceBit, boolean parametersChanged) {
        RecomposeScopeImpl scope = scopes.peek();
        return parametersChanged || inserting || scope == null || scope.invalid || providersInvalid;
    }

    @Override
    public void skipToGroupEnd() {
        childIndex = group.children.size();
        slotIndex = group.slots.size();
    }

    @Override
    public Object rememberedValue() {
        if (inserting) {
            return ComposerEmpty.Empty;
        }
        if (slotIndex == group.slots.size()) {
            group.slots.add(ComposerEmpty.Empty);
        }
        return group.slots.get(slotIndex++);
    }

    @Override
    public void updateRememberedValue(Object value) {
        if (inserting) {
            group.slots.add(slotIndex++, value);
        } else {
            forget(group.slots.set(slotIndex - 1, value));
        }
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    @Override
    public boolean changed(Object value) {
        if (Intrinsics.areEqual(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    @Override
    public Object consume(Object local) {
        CompositionLocal key = (CompositionLocal) local;
        return locals.containsKey(key) ? locals.get(key) : key.defaultValue();
    }

    /** CompositionLocalProvider: values (local, value, local, value...) hold until {@link #endProviders}. */
    public void startProviders(Object... values) {
        localStack.push(locals);
        invalidStack.push(providersInvalid);
        locals = new HashMap<>(locals);
        for (int k = 0; k + 1 < values.length; k += 2) {
            locals.put((CompositionLocal) values[k], values[k + 1]);
            providersInvalid |= changed(values[k + 1]);
        }
    }

    public void endProviders() {
        locals = localStack.pop();
        providersInvalid = invalidStack.pop();
    }

    @Override
    public LocalValueMap currentLocals() {
        return new LocalValueMap(new HashMap<>(locals));
    }

    @Override
    public void startNode() {
        startGroup(125);
    }

    @Override
    public void createNode(Object factory) {
        LayoutNode node = factory instanceof Function0 ? (LayoutNode) ((Function0<?>) factory).invoke() : new LayoutNode();
        node.group = group;
        node.composition = composition;
        group.node = node;
        nodes.push(node);
    }

    @Override
    public void useNode() {
        nodes.push(group.node);
    }

    /** The node being set up (between createNode/useNode and end(true)). */
    public LayoutNode currentNode() {
        return nodes.peek();
    }

    /** Updater.set: applies value to the current node with setter when it differs from the last one. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void set(Object value, Function2 setter) {
        if (changed(value)) {
            setter.invoke(currentNode(), value);
        }
    }
}
