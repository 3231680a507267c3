package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/** Kotlin's Intrinsics checks under the names the code calls. */
public class CommonUtils {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** AnimationVector.copy. */
    public static MotionVector copyMatrix(MotionVector vector) {
        return vector.copy();
    }

    /** The error of reading a lateinit property before it is set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static ReadOnlyState completed(LiveDataHolder state) {
        return new ReadOnlyState(state);
    }

    public static MutableStateHolder mutableStateFlow(Object value) {
        return new MutableStateHolder(value);
    }

    public static ReadOnlyState asyncCollect(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return new ReadOnlyState(FlowKt.stateIn(flow, scope, started, initialValue));
    }

    public static FlowSource flowOnContext(Flow flow, CoroutineContext context) {
        return new FlowSource(FlowKt.flowOn(flow, context));
    }

    /** flow.launchIn(scope), as a launched {@link ExceptionHandlerJob}. */
    public static JobHandle launchCollect(Flow flow, CoroutineScope scope) {
        return CoroutineBuilders.launch(scope, null, (Function2<Object, Continuation, Object>) (receiver, continuation) -> FlowKt.collect(flow, continuation), 1);
    }

    public static Object sendAll(FlowCollector collector, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    public static Flow asChannelFlow(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    public static void requireNonNull2(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void logInfo(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    /** The index of key among the first count sorted keys, else -(insertion point) - 1. */
    public static int binarySearch(long[] keys, int count, long key) {
        return java.util.Arrays.binarySearch(keys, 0, count, key);
    }

    /** Kotlin's !! check. */
    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // The Live TV screen's composables, written in LiveTvScreen.kt.
    public static void LiveTvScreen(Action onBack, Modifier modifier, LiveTvViewModel viewModel, Composer composer, int changed) {
        LiveTvScreenKt.LiveTvScreen(onBack, modifier, viewModel, composer, changed);
    }

    public static void channelPanel(UiState state, ModifierSource primary, ModifierSource secondary, ModifierSource header, ModifierSource headerExtra, ModifierSource headerTrailing, ModifierSource item, ModifierSource itemExtra, Integer selectedIndex, Action headerAction, Callback headerCallback, Action headerSecondaryAction, Callback itemCallback, Action itemAction, Callback itemSecondaryCallback, Action itemSecondaryAction, ComposeContext composer, int changed, int changed1) {
        LiveTvScreenKt.channelPanel(state, primary, secondary, header, headerExtra, headerTrailing, item, itemExtra, selectedIndex, headerAction, headerCallback, headerSecondaryAction, itemCallback, itemAction, itemSecondaryCallback, itemSecondaryAction, composer, changed, changed1);
    }

    public static void SearchHeader(boolean searchOpen, String query, Integer count, ModifierSource primary, ModifierSource secondary, ModifierSource header, ModifierSource headerExtra, ModifierSource headerTrailing, Action onOpen, Callback onQuery, Action onClose, UiComposer composer, int changed) {
        LiveTvScreenKt.SearchHeader(searchOpen, query, count, primary, secondary, header, headerExtra, headerTrailing, onOpen, onQuery, onClose, composer, changed);
    }

    public static void Spinner(int changed, UiComposer composer) {
        LiveTvScreenKt.Spinner(changed, composer);
    }

    public static void ChannelList(UiModifier modifier, LazyLayout state, InsetPadding padding, VerticalSpacing spacing, Object alignment, Object flingBehavior, boolean reverse, Object userScroll, Callback content, UiComposer composer, int changed, int defaults) {
        LiveTvScreenKt.ChannelList(modifier, state, padding, spacing, alignment, flingBehavior, reverse, userScroll, content, composer, changed, defaults);
    }

    public static void ChannelGroupHeader(LazyLayout state, int count, UiModifier modifier, UiComposer composer, int changed) {
        LiveTvScreenKt.ChannelGroupHeader(state, count, modifier, composer, changed);
    }


    /** Kotlin's checkNotNullExpressionValue. */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
