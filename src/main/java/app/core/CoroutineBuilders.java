package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx's launch: starts the block in scope as an {@link ExceptionHandlerJob}. */
public class CoroutineBuilders {
    /** Bit 1 of defaults leaves the context empty. */
    public static ExceptionHandlerJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        ExceptionHandlerJob job = new ExceptionHandlerJob(CoroutineContextKt.newCoroutineContext(scope, context), true, 1);
        job.start(CoroutineStart.DEFAULT, job, block);
        return job;
    }

    public static ExceptionHandlerJob start(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    /** The items screen (movies, series, favourites) of {@link ItemScreensKt}. */
    public static void Screen(Action onBack, ElementModifier modifier, ItemsState state, ComposerImpl composer, int changed) {
        ItemScreensKt.Screen(onBack, modifier, state, composer, changed);
    }
}
