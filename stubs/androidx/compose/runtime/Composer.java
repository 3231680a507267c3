package androidx.compose.runtime;

import app.core.ContextBase;
import app.core.Disposable;
import app.core.LocalValueMap;

/**
 * Stands in for Jetpack Compose's Composer: every operation the compiled composables call, under
 * each of the names they call it by. The work is done once, in {@link app.core.ComposerImpl};
 * UiComposer, ComposeContext and ComposerImpl extend this class, so one composer object is all
 * four types. Fields O/inserting and P/compoundKeyHash are kept in step by ComposerImpl.
 */
public abstract class Composer {
    /** Inserting (the group is new): read by the compiled code. */
    public boolean O;
    /** The compound key hash of the current group, as the compiled code reads it. */
    public int P;
    /** The context this composer's composition was started from, its composition, the number of
     * child compositions composing now, and the value inspection tracks it by. */
    public ContextBase parentContext;
    public Disposable composition;
    public int childDepth;
    public Object trackedValue;

    public abstract void startGroup(int key);

    public abstract void end(boolean node);

    public abstract Composer startRestartGroup(int key);

    public abstract RecomposeScopeImpl endRestartGroup();

    public abstract boolean shouldExecute(int forceBit, boolean parametersChanged);

    public abstract void skipToGroupEnd();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);

    public abstract Object consume(Object local);

    public abstract void startNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public abstract LocalValueMap currentLocals();

    // The same operations under their other names.
    public final void startReplaceGroup(int key) { startGroup(key); }
    public final void q(boolean node) { end(node); }
    public final void endGroup(boolean node) { end(node); }
    public final void endReplaceGroup(boolean node) { end(node); }
    public final void endNode(boolean node) { end(node); }
    public final boolean shouldRender(int forceBit, boolean parametersChanged) { return shouldExecute(forceBit, parametersChanged); }
    public final boolean h(Object value) { return changed(value); }
    public final boolean j(Object value) { return changed(value); }
    public final boolean changedInstance(Object value) { return changed(value); }
    public final boolean f(int value) { return changed(value); }
    public final boolean changedInt(int value) { return changed(value); }
    public final boolean e(float value) { return changed(value); }
    public final boolean i(boolean value) { return changed(value); }
    public final boolean changedFlag(boolean value) { return changed(value); }
    public final void startReusableNode() { startNode(); }
    public final void reuseNode() { useNode(); }
    public final LocalValueMap currentLocalMap() { return currentLocals(); }
}
