package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

/** Kotlin's Result and range helpers under the names the code calls. */
public class ResultUtils {
    /** Throws the failure a Kotlin Result value holds; a success passes. */
    public static void ensureNotNull(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The Playing state itself, the snapshot a Reconnecting state keeps, or null. */
    public static PlayingState playingInfoOf(PlaybackState state) {
        if (state instanceof PlayingState) return (PlayingState) state;
        return state instanceof ReconnectingState ? ((ReconnectingState) state).last : null;
    }

    /** The result item: only its own restart (ComposableBlock kind 8) calls it, so it stays a node naming it. */
    public static void ResultItem(Callback onClick, ElementModifier modifier, ResultData data, ComposerImpl composer, int changed) {
        ScreenPlaceholder.show("ResultItem", composer);
    }

    /** A numeric result shown as its text; ContentLambda is its restart. */
    public static void Content(double value, UiModifier modifier, UiComposer composer, int changed) {
        Composer c = composer.startRestartGroup(-1029640178);
        ComposeNodes.node(c, 0, "Text", modifier == null ? EmptyModifier.INSTANCE : modifier, String.valueOf(value), null);
        RecomposeScopeImpl scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(value, modifier, changed);
        }
    }
}
