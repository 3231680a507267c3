/*
 * Exercises app pieces that mirror Compose and Android internals through their visible results: an
 * IME delete that keeps surrogate pairs whole, a nonlinear font-scale table, read-only snapshots,
 * a clamped scroll state and its saver, spline fling decay, icons drawn onto a recording canvas, a
 * scroll container's direction handling and the navigation transition chooser. Each test builds
 * its objects directly and asserts exact values, so the expected numbers encode the rules those
 * classes must keep. The helpers container and entry build a scroll node with only a layout
 * direction set and a back stack entry with a route.
 */
package app.core;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The toolkit pieces' rules: text edits, font scaling, snapshots, scroll clamping and fling decay. */
public class ToolkitPiecesTest {
    @Test
    public void imeDeleteAroundSelectionKeepsSurrogatePairsWhole() {
        // "a😀[bc]😀d": one code point before the selection start and one after its end.
        EditBuffer buffer = new EditBuffer("a\uD83D\uDE00bc\uD83D\uDE00d", 3, 5);
        // Selection 3..5 covers "bc" in UTF-16 units; one code point before it is the two-unit
        // emoji at 1..2 and one after it is the emoji at 5..6, so four units go and the selection
        // shifts left by two to 1..3.
        new DeleteSurroundingCodePointsCommand(1, 1).applyTo(buffer);
        assertEquals("abcd", buffer.toString());
        assertEquals(1, buffer.start);
        assertEquals(3, buffer.end);
        EditBuffer clamped = new EditBuffer("xy", 1, 1);
        // Counts that reach past either end of "xy" are expected to stop at the text bounds, so
        // both characters go and nothing throws.
        new DeleteSurroundingCodePointsCommand(5, 5).applyTo(clamped);
        assertEquals("", clamped.toString());
        assertThrows(IllegalArgumentException.class, () -> new DeleteSurroundingCodePointsCommand(-1, 0));
    }

    @Test
    public void largeFontScaleGrowsSmallTextMoreThanLargeText() {
        FontScaleConverter x2 = new FontScaleConverter(new float[] {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f},
                new float[] {16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f});
        // 11 sp lies halfway between the 10 and 12 entries, whose dp values are 20 and 24, so
        // linear interpolation gives 22.
        assertEquals(22f, x2.spToDp(11f), 0.001f);
        assertEquals(100f, x2.spToDp(100f), 0.001f);
        // Past the last pair, 100 to 100, the test expects no scaling (200 stays 200); below the
        // first pair it expects that pair's ratio of 2, so -4 becomes -8.
        assertEquals(200f, x2.spToDp(200f), 0.001f);
        assertEquals(-8f, x2.spToDp(-4f), 0.001f);
        // dpToSp reads the table the other way, so a round trip returns the 11 it started from.
        assertEquals(11f, x2.dpToSp(x2.spToDp(11f)), 0.001f);
        assertThrows(IllegalArgumentException.class, () -> new FontScaleConverter(new float[] {1f}, new float[0]));
    }

    @Test
    public void readOnlySnapshotRefusesWritesAndClosesOnceThroughItsParent() {
        StateSnapshot parent = new StateSnapshot(7, SnapshotIdSet.EMPTY);
        StateSnapshot readOnly = parent.create(null);
        assertEquals(1, parent.nestedOpen);
        assertTrue(readOnly.isValid());
        // A read-only snapshot must refuse record writes, and refuses dispose as well; the test
        // ends it with apply instead.
        assertThrows(IllegalStateException.class, () -> readOnly.checkWritable(new StateRecord()));
        assertThrows(IllegalStateException.class, readOnly::dispose);
        // A snapshot nested inside the read-only one is expected to report the parent's id 7
        // rather than a new one.
        StateSnapshot nested = readOnly.create(null);
        assertEquals(7, nested.getId());
        // Applying twice must leave the parent counting one open nested snapshot and recording no
        // conflict.
        readOnly.apply();
        readOnly.apply();
        assertEquals(1, parent.nestedOpen);
        assertFalse(parent.conflicted);
    }

    @Test
    public void scrollStateClampsToItsMaxAndSavesItsValue() {
        FlingController state = new FlingController(10);
        state.maxSize.setIntValue(100);
        // Starting at 10, a -4.6 delta is reported as fully consumed while the stored int value
        // becomes 5, since 10 - 4.6 = 5.4.
        assertEquals(-4.6f, state.dispatchRawDelta(-4.6f), 0f);
        assertEquals(5, state.inputSize.getIntValue());
        // From 5 with a max of 100, only 95 of the 150 can be consumed, leaving the state at its
        // max.
        assertEquals(95f, state.dispatchRawDelta(150f), 0.001f);
        assertEquals(100, state.inputSize.getIntValue());
        assertFalse(state.canScrollForward());
        assertTrue(state.canScrollBackward());
        // From 100, only -100 of the -300 fits before reaching 0, after which the state cannot
        // scroll back further.
        assertEquals(-100f, state.dispatchRawDelta(-300f), 0.001f);
        assertFalse(state.canScrollBackward());
        state.dispatchRawDelta(42f);
        // The saver round trip keeps the current value, 42, so a restored state starts where the
        // saved one stood.
        Object saved = FlingController.stateSpec.save.invoke(state);
        assertEquals(42, ((FlingController) FlingController.stateSpec.restore.invoke(saved)).inputSize.getIntValue());
    }

    @Test
    public void flingComesToRestAheadOfItsVelocity() {
        // Converts a Float to a one-dimensional MotionVector and back, so VectorAnimation can
        // animate plain floats.
        AnimationType floats = new AnimationType(v -> new MotionVector((Float) v), v -> ((MotionVector) v).get(0));
        DecaySpecHolder decay = new DecaySpecHolder(new SplineDecaySpec(new FlingPhysics(0.015f, 2f)));
        VectorAnimation fling = new VectorAnimation(decay, floats, 100f, new MotionVector(4000f));
        float rest = (Float) fling.getFinalValue();
        assertTrue(rest > 100f);
        long duration = fling.getDurationNanos();
        assertTrue(duration > 0);
        float half = (Float) fling.getValueFromNanos(duration / 2);
        assertTrue(half > 100f && half < rest);
        // At the full duration the value must equal the final value exactly and the velocity must
        // be exactly 0.
        assertEquals(rest, (Float) fling.getValueFromNanos(duration), 0f);
        assertTrue(fling.getVelocityVectorFromNanos(duration / 2).get(0) > 0f);
        assertEquals(0f, fling.getVelocityVectorFromNanos(duration).get(0), 0f);
        VectorAnimation back = new VectorAnimation(decay, floats, 100f, new MotionVector(-4000f));
        // The decay is expected to be symmetric: a -4000 fling from 100 travels as far as the
        // +4000 one, so it rests at 100 - (rest - 100) = 200 - rest.
        assertEquals(200f - rest, (Float) back.getFinalValue(), 0.01f);
    }

    @Test
    public void iconsDrawScaledToTheirCanvas() {
        RecordingCanvas replay = new RecordingCanvas(100f, 100f);
        new IconPainter(MediaIcon.REPLAY, 0xFFFFFFFF00000000L, 1).invoke(replay);
        assertEquals("arc #ffffffff stroke 11.0 (20.0,20.0)(60.0,60.0) 270.0+270.0", replay.ops.get(0));
        assertEquals("path #ffffffff fill M60.0,20.0 L45.0,10.0 L45.0,30.0 Z", replay.ops.get(1));
        RecordingCanvas person = new RecordingCanvas(200f, 100f);
        // On a 200 by 100 canvas the expected head centre is x 100, the middle of the width.
        new IconPainter(MenuIcon.PERSON, 0L, 0).invoke(person);
        assertEquals("circle #00000000 stroke 9.0 (100.0,33.0) r17.0", person.ops.get(0));
        int drawn = 0;
        for (Enum[] family : new Enum[][] {MenuIcon.values(), MediaIcon.values(), ToolbarIcon.values()}) {
            for (Enum icon : family) {
                RecordingCanvas canvas = new RecordingCanvas(48f, 48f);
                // The third argument picks the family: 0 for MenuIcon, 1 for MediaIcon, 2 for
                // ToolbarIcon, matching the two calls above.
                new IconPainter(icon, 0L, icon instanceof MenuIcon ? 0 : icon instanceof MediaIcon ? 1 : 2).invoke(canvas);
                drawn += canvas.ops.isEmpty() ? 0 : 1;
            }
        }
        assertEquals(24, drawn);
    }

    @Test
    public void scrollContainerReversesTheGestureExceptRightToLeftAcross() {
        FlingController state = new FlingController(50);
        ComposablePainterNode column = container(state, Orientation.Vertical, LayoutDirection.Rtl);
        column.useFallback = true;
        column.attach();
        // The column and row share one state starting at 50; a -30 drag moves it to 80, so the
        // vertical container reverses the gesture even under Rtl.
        assertEquals(-30f, column.painterNode.drag(-30f), 0f);
        assertEquals(80, state.inputSize.getIntValue());
        assertTrue(column.endImage.node.isAttached);
        ComposablePainterNode row = container(state, Orientation.Horizontal, LayoutDirection.Rtl);
        row.attach();
        // Across under Rtl the gesture is not reversed, so -30 takes the shared state from 80 back
        // to 50.
        row.painterNode.drag(-30f);
        assertEquals(50, state.inputSize.getIntValue());
        // Without useFallback set, the row attaches no end image.
        assertEquals(null, row.endImage);
        // A layout direction change keeps the given image while the fallback is on.
        OverscrollEffect given = new OverscrollEffect();
        row.startImage = given;
        row.useFallback = true;
        row.locals = new LocalValueMap(java.util.Collections.singletonMap(CompositionLocalsKt.LocalLayoutDirection, LayoutDirection.Ltr));
        row.onLayoutDirectionChange();
        assertSame(given, row.startImage);
    }

    /**
     * Builds an enabled scroll container over the given state whose only composition local is the
     * layout direction.
     */
    private static ComposablePainterNode container(FlingController state, Orientation direction, LayoutDirection layoutDirection) {
        ComposablePainterNode node = new ComposablePainterNode();
        node.measurer = state;
        node.direction = direction;
        node.enabled = true;
        node.locals = new LocalValueMap(java.util.Collections.singletonMap(CompositionLocalsKt.LocalLayoutDirection, layoutDirection));
        return node;
    }

    @Test
    public void navigationStacksNewScreensAboveAndPopsBelowWithTheirRoutes() {
        androidx.navigation.compose.ComposeNavigator nav = new androidx.navigation.compose.ComposeNavigator();
        androidx.navigation.NavBackStackEntry home = entry(nav, "home");
        androidx.navigation.NavBackStackEntry live = entry(nav, "live");
        SnapshotMutableState predictiveBack = new SnapshotMutableState(false);
        ScreenTransitionSpec spec = new ScreenTransitionSpec(new OffsetMap(), nav,
                new DestinationRouter(nav, s -> new EnterAnimation("popEnter"), s -> new EnterAnimation("enter"), predictiveBack, 1),
                new DestinationRouter(nav, s -> new ExitAnimation("popExit"), s -> new ExitAnimation("exit"), predictiveBack, 0),
                s -> new SizeAnimation("size"), nav.visibleEntries, predictiveBack);
        nav.navigate(home);
        nav.navigate(live);
        // After navigating home then live, going from home to live counts as forward: the new
        // screen is drawn above with z-index 1 and the plain enter and exit animations.
        TransitionResult forward = (TransitionResult) spec.invoke(new AnimatedContentTransitionScope<>(home, live));
        assertEquals(1f, forward.targetContentZIndex, 0f);
        assertEquals("enter", forward.enter.name);
        assertEquals("exit", forward.exit.name);
        // Pop, push and pop again leave home on top with live popped last, so the live-to-home
        // transition must use the pop animations with z-index 0.
        nav.popBackStack();
        nav.navigate(live);
        nav.popBackStack();
        TransitionResult back = (TransitionResult) spec.invoke(new AnimatedContentTransitionScope<>(live, home));
        assertEquals(0f, back.targetContentZIndex, 0f);
        assertEquals("popEnter", back.enter.name);
        assertEquals("popExit", back.exit.name);
        // An initial entry that never reached the back stack gets ExitAnimation.NONE as its exit.
        assertEquals(ExitAnimation.NONE, ((TransitionResult) spec.invoke(new AnimatedContentTransitionScope<>(entry(nav, "gone"), home))).exit);
        new DisposableAction(5, nav.visibleEntries, nav).run();
        assertTrue(nav.tracker().transitionsInProgress.isEmpty());
    }

    private static androidx.navigation.NavBackStackEntry entry(androidx.navigation.compose.ComposeNavigator nav, String route) {
        // Entry ids are the route plus "-id", and each destination belongs to the given navigator.
        return new androidx.navigation.NavBackStackEntry(route + "-id", new androidx.navigation.compose.ComposeNavigator.Destination(nav, route, null));
    }
}
