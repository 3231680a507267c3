package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands in for Compose's ComposableLambdaImpl: a composable lambda of 0 to 2 arguments run in
 * its own restart group (key), so it is skipped like any composable; a changed lambda instance
 * marks its caller's arguments changed. update swaps the block of a remembered lambda.
 */
public class ComposableLambdaImpl implements RunnableTask, TriFunction, QuadCallback {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    private int dirty(Composer composer, int changed) {
        return changed | (composer.changed(this) ? 4 : 2);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function2<Object, Object, Object>) block).invoke(c, dirty(c, (Integer) changed));
        c.endRestartGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(first, c, dirty(c, (Integer) changed));
        c.endRestartGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        Composer c = ((Composer) composer).startRestartGroup(key);
        Object result = ((Function4<Object, Object, Object, Object, Object>) block).invoke(first, second, c, dirty(c, (Integer) changed));
        c.endRestartGroup();
        return result;
    }
}
