/*
 * Static shims, callable from Java, over kotlinx.coroutines flow operators and small platform
 * calls; most wrap the library result in the app's types (ReadOnlyState, MutableStateHolder,
 * FlowSource, JobHandle).
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/** Kotlin and kotlinx helpers under the names the code calls. */
public class CommonUtils {
    /** AnimationVector.copy. */
    public static MotionVector copyMatrix(MotionVector vector) {
        return vector.copy();
    }

    public static ReadOnlyState completed(LiveDataHolder state) {
        return new ReadOnlyState(state);
    }

    public static MutableStateHolder mutableStateFlow(Object value) {
        return new MutableStateHolder(value);
    }

    public static ReadOnlyState asyncCollect(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        // stateIn shares the flow in scope as started directs and holds initialValue until the
        // upstream first emits.
        return new ReadOnlyState(FlowKt.stateIn(flow, scope, started, initialValue));
    }

    public static FlowSource flowOnContext(Flow flow, CoroutineContext context) {
        return new FlowSource(FlowKt.flowOn(flow, context));
    }

    /** flow.launchIn(scope), as a launched {@link ExceptionHandlerJob}. */
    public static JobHandle launchCollect(Flow flow, CoroutineScope scope) {
        // The block ignores its scope receiver and collects the flow to its end, so the job
        // finishes when the flow completes.
        return CoroutineBuilders.launch(scope, null, (Function2<Object, Continuation, Object>) (receiver, continuation) -> FlowKt.collect(flow, continuation), 1);
    }

    public static Object sendAll(FlowCollector collector, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    public static Flow asChannelFlow(Flow flow, Function3 transform) {
        // transformLatest cancels the transform still running for an earlier value as soon as a
        // newer value arrives.
        return FlowKt.transformLatest(flow, transform);
    }

    public static void logInfo(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    /** The index of key among the first count sorted keys, else -(insertion point) - 1. */
    public static int binarySearch(long[] keys, int count, long key) {
        // Example: keys {10, 20, 30}, count 3, key 25 gives -3 (insertion point 2); slots at or
        // past count are never searched.
        return java.util.Arrays.binarySearch(keys, 0, count, key);
    }
}
