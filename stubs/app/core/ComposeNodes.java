package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import android.os.Handler;
import android.os.Looper;

/**
 * The UI-toolkit stand-in's emitting and effect calls, for the toolkit's own composables to use:
 * a node of a kind with a modifier and text (Layout, Box, Row, Column, Text, Image, Icon...),
 * LaunchedEffect (its block runs as a coroutine on the main looper, cancelled when the key
 * changes or the call leaves the composition) and DisposableEffect (run after the pass, disposed
 * likewise).
 */
public final class ComposeNodes {
    /** The main looper as a coroutine dispatcher. */
    public static final CoroutineContext MAIN = ExecutorsKt.from(new Handler(Looper.getMainLooper())::post);

    private ComposeNodes() {
    }

    /** Emits one node; children(composer) may emit its children. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LayoutNode node(Composer composer, int key, String kind, Modifier modifier, String text, Function2 children) {
        composer.startGroup(key);
        composer.startNode();
        if (composer.O) {
            composer.createNode((Function0<LayoutNode>) () -> new LayoutNode(kind));
        } else {
            composer.useNode();
        }
        LayoutNode node = ((ComposerImpl) composer).currentNode();
        node.text = text;
        if (composer.changed(modifier)) {
            node.setModifier(modifier);
        }
        if (children != null) {
            children.invoke(composer, 0);
        }
        composer.end(true);
        composer.end(false);
        return node;
    }

    /** LaunchedEffect(key) { block }. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        composer.startGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerEmpty.Empty) {
            composer.updateRememberedValue(new Effect(block, null));
        }
        composer.end(false);
    }

    /** DisposableEffect(key) { effect() returns the onDispose action }. */
    @SuppressWarnings("rawtypes")
    public static void disposableEffect(Composer composer, Object key, Function0 effect) {
        composer.startGroup(-1239538271);
        boolean changed = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (changed || slot == ComposerEmpty.Empty) {
            composer.updateRememberedValue(new Effect(null, effect));
        }
        composer.end(false);
    }

    /** A remembered effect: started when remembered, cancelled or disposed when forgotten. */
    static final class Effect implements RememberObserver {
        private final Function2 block;
        private final Function0 effect;
        private Job job;
        private Object onDispose;

        Effect(Function2 block, Function0 effect) {
            this.block = block;
            this.effect = effect;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            if (block != null) {
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MAIN);
                job = BuildersKt.launch(scope, MAIN, CoroutineStart.DEFAULT, block);
            } else {
                onDispose = effect.invoke();
            }
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
            if (onDispose instanceof Function0) {
                ((Function0<?>) onDispose).invoke();
            } else if (onDispose instanceof Runnable) {
                ((Runnable) onDispose).run();
            }
        }
    }

    /**
     * A lazy list, grid or row: a container node composing every item (nothing is left out for
     * being off screen), each in a group keyed by its key; state learns the item count.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LayoutNode lazyList(Composer composer, int key, String kind, Modifier modifier, ScrollableList state, java.util.List<?> keys, kotlin.jvm.functions.Function3 itemContent) {
        state.itemCount = keys.size();
        return node(composer, key, kind, modifier, null, (Function2) (c, changed) -> {
            for (int i = 0; i < keys.size(); i++) {
                ((Composer) c).startGroup(java.util.Objects.hashCode(keys.get(i)));
                itemContent.invoke(i, c, 0);
                ((Composer) c).end(false);
            }
            return Unit.INSTANCE;
        });
    }
}
