package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** The Intrinsics checks under a second set of names. */
public final class RuntimeUtils extends CommonUtils {
    public static void checkParameter(Object value, String name) {
        checkParameterNotNull(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return objectsEqual(first, second);
    }

    public static StateHolder readOnly(MutableStateHolder state) {
        return completed(state);
    }

    public static JobHandle launchIn(Flow flow, CoroutineScope scope) {
        return launchCollect(flow, scope);
    }
}
