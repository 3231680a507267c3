/*
 * Runs composable code in a Robolectric test and drives recomposition by writing
 * SnapshotMutableState and then idling the main looper. Each test captures what the composition
 * produced, such as returned values, run counts, remembered slots or the printed node tree. It
 * then checks the result after one or more state writes or clock advances. Events go in through
 * the composition's click and key helpers and reach the handlers placed on nodes by modifier
 * elements. Each test builds its own composition, so no state is shared between tests.
 */
package app.core;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The UI-toolkit stand-in running composable code: slots, recomposition, the tree and its events. */
@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {
    @Test
    public void rememberedPolicyKeptUntilAlignmentChanges() {
        Alignment3 center = new Alignment3("Center");
        SnapshotMutableState alignment = new SnapshotMutableState(center);
        List<LayoutPolicy> seen = new ArrayList<>();
        Composition.setContent((Function2<Object, Object, Object>) (c, changed) -> {
            // Every composition pass appends the policy returned for the current alignment, so
            // seen holds one entry per pass.
            seen.add(CachedStateProvider.rememberCachedState((Alignment3) alignment.getValue(), PlacementDefaults.DEFAULT, (UiComposer) c, 0));
            return Unit.INSTANCE;
        });
        // Both writes happen before the looper runs. The pass they trigger sees the same center
        // instance as the first pass, and the cached policy is returned again.
        alignment.setValue(new Alignment3("Center2"));
        alignment.setValue(center);
        shadowOf(Looper.getMainLooper()).idle();
        // A different alignment forces a new policy, and that policy carries the alignment it was
        // built for.
        alignment.setValue(new Alignment3("Bottom"));
        shadowOf(Looper.getMainLooper()).idle();
        // Three passes: the first composition, then one for each idle that followed state writes.
        assertEquals(3, seen.size());
        assertSame(seen.get(0), seen.get(1));
        assertNotSame(seen.get(1), seen.get(2));
        assertEquals("Bottom", seen.get(2).alignment.name);
    }

    @Test
    public void stateWriteRecomposesOnlyTheReadingText() {
        SnapshotMutableState count = new SnapshotMutableState(0);
        // runs[0] counts executions of the Title label's body, and runs[1] counts executions of
        // the group that reads count.
        int[] runs = new int[2];
        Composition c = Composition.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            ComposeNodes.node((Composer) composer, 1, "Column", EmptyModifier.INSTANCE, null, (Function2<Object, Object, Object>) (cc, ch) -> {
                label((Composer) cc, 2, "Title", runs, 0);
                Composer scope = ((Composer) cc).startRestartGroup(3);
                // As the counts show, this body runs on the first pass and again after count
                // changes. Otherwise skipToGroupEnd keeps the nodes it emitted before.
                if (scope.shouldExecute(0, false)) {
                    runs[1]++;
                    ComposeNodes.node(scope, 4, "Text", TestTagKt.testTag(EmptyModifier.INSTANCE, "count"), "n=" + count.getValue(), null);
                } else {
                    scope.skipToGroupEnd();
                }
                scope.endRestartGroup();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Only the group that read count re-runs: the Title body ran once and the count group
        // twice, and the tree shows the new text n=5.
        count.setValue(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Root\n  Column\n    Text text=\"Title\"\n    Text text=\"n=5\" tag=count\n", c.print());
        assertEquals(1, runs[0]);
        assertEquals(2, runs[1]);
    }

    /**
     * Wraps one Text in its own restart group and counts its body runs in runs[slot]. Passing the
     * result of changed(text) lets the body be skipped when the same text comes in again.
     */
    private static void label(Composer composer, int key, String text, int[] runs, int slot) {
        Composer scope = composer.startRestartGroup(key);
        if (scope.shouldExecute(0, scope.changed(text))) {
            runs[slot]++;
            ComposeNodes.node(scope, 1, "Text", EmptyModifier.INSTANCE, text, null);
        } else {
            scope.skipToGroupEnd();
        }
        // Has to run on both branches so that every startRestartGroup is closed.
        scope.endRestartGroup();
    }

    @Test
    public void clickAndKeyReachHandlersFoundByTagAndText() {
        List<String> events = new ArrayList<>();
        ModifierSource requester = new ModifierSource();
        Composition c = Composition.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            // The handler records "key" and then returns false through && false, so the row never
            // consumes a key.
            Modifier row = KeyInputModifierKt.onKeyEvent(TestTagKt.testTag(EmptyModifier.INSTANCE, "row"), (Callback<Object, Object>) e -> events.add("key") && false);
            ComposeNodes.node((Composer) composer, 1, "Row", row, null, (Function2<Object, Object, Object>) (cc, ch) -> {
                // The text node gets a click action that records "click" and a focusRequester tied
                // to requester.
                Modifier button = EmptyModifier.INSTANCE.c(new ModifierElement("clickable", (Function0<Object>) () -> events.add("click")))
                        .c(new ModifierElement("focusRequester", requester));
                ComposeNodes.node((Composer) cc, 2, "Text", button, "Live", null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Finds the node by its text "Live" and clicks it; true means a clickable was found.
        assertTrue(c.click("Live"));
        // After the request, focused() returns the Live node.
        ModifierSource.request(requester);
        assertSame(c.find("Live"), c.focused());
        // No node is named here. The list after this call gains a row "key", a "click" from the
        // focused node and another row "key".
        c.key(null, KeyEvent.KEYCODE_DPAD_CENTER);
        // The row's handler declines the key down, so OK clicks the focused node.
        assertEquals(List.of("click", "key", "click", "key"), events);
        // The printed tree marks the focused node with [focused].
        assertTrue(c.print().contains("Text text=\"Live\" [focused]"));
    }

    @Test
    public void heightInLinesLimitsHeightToTheLinesAsked() {
        Object[] modifiers = new Object[2];
        Composition.setContent((Function2<Object, Object, Object>) (c, changed) -> {
            // 14 is the text size from which the expected line height below is computed.
            TextStyle style = new TextStyle(new SpanStyle(null, null, null, null, 14f));
            // Asks for 2 to 4 lines of this style, which yields a modifier whose first element
            // holds the min and max height.
            modifiers[0] = new ViewportLayoutNode(2, 4, style).invoke(EmptyModifier.INSTANCE, c, 0);
            // With a minimum of 1 line and no maximum, the plain empty modifier comes back, with
            // no elements at all.
            modifiers[1] = new ViewportLayoutNode(1, Integer.MAX_VALUE, style).invoke(EmptyModifier.INSTANCE, c, 0);
            return Unit.INSTANCE;
        });
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        // Line height is 1.2 times the text size in pixels, rounded up, then turned back into
        // display units. At density 1 this is ceil(16.8) = 17, so the expected range is 34 to 68.
        float line = (float) Math.ceil(14f * metrics.density * 1.2f) / metrics.density;
        float[] range = (float[]) ((Modifier) modifiers[0]).elements().get(0).value;
        assertEquals(2 * line, range[0], 0.01f);
        assertEquals(4 * line, range[1], 0.01f);
        assertSame(EmptyModifier.INSTANCE, modifiers[1]);
        assertEquals(java.util.Arrays.asList(), ((Modifier) modifiers[1]).elements());
    }

    @Test
    public void lazyItemsKeepTheirSlotsByKeyAndInfiniteAnimationsFollowTheClock() {
        // Writing this state changes the keys handed to the lazy list. The ScrollableList records
        // how many items were composed.
        SnapshotMutableState items = new SnapshotMutableState(List.of("a", "b", "c"));
        ScrollableList state = new ScrollableList();
        java.util.Map<String, Object> slots = new java.util.HashMap<>();
        Composition c = Composition.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            List<?> keys = (List<?>) items.getValue();
            ComposeNodes.lazyList((Composer) composer, 1, "LazyColumn", EmptyModifier.INSTANCE, state, keys, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (i, cc, f) -> {
                Composer item = (Composer) cc;
                // The first time an item is composed its slot is empty, so a new Object is stored.
                // Later passes get that same Object back.
                Object slot = item.rememberedValue();
                if (slot == ComposerEmpty.Empty) {
                    slot = new Object();
                    item.updateRememberedValue(slot);
                }
                String key = (String) keys.get((Integer) i);
                // Maps each key to the first slot object it had. The check below fails if a key is
                // later given another object. After "a" is removed, "b" moves from index 1 to 0
                // but keeps its slot, so slots follow the key and not the position.
                slots.putIfAbsent(key, slot);
                assertSame(slots.get(key), slot);
                ComposeNodes.node(item, 1, "Text", EmptyModifier.INSTANCE, key, null);
                return Unit.INSTANCE;
            });
            // Animates from 0 to 1 over a 1000 ms tween, repeated in reverse. Reading the value
            // here makes this pass depend on the animation clock.
            float pulse = (Float) InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition("pulse", (Composer) composer), 0f, 1f, AnimationSpecKt.infiniteRepeatable(AnimationSpecKt.tween(1000, 2, null), RepeatMode.Reverse), "pulse", (Composer) composer).k.getValue();
            ComposeNodes.node((Composer) composer, 2, "Text", TestTagKt.testTag(EmptyModifier.INSTANCE, "pulse"), String.valueOf(pulse), null);
            return Unit.INSTANCE;
        });
        assertEquals(3, state.itemCount);
        // Before the clock advances the animation is still at its start value.
        assertEquals("0.0", c.find("pulse").text);
        items.setValue(List.of("b", "c"));
        // Advancing the looper clock by 250 ms applies both the list change and the animation
        // frames.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        assertTrue(c.print().startsWith("Root\n  LazyColumn\n    Text text=\"b\"\n    Text text=\"c\"\n"));
        float pulse = Float.parseFloat(c.find("pulse").text);
        // A quarter of the 1000 ms run has passed, so the value is just above 0.2 and at most
        // 0.25.
        assertTrue(pulse > 0.2f && pulse <= 0.25f);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        // At 1250 ms the first 1000 ms run is over and the reversed run has begun, so the value is
        // heading back toward 0 and is below 0.8.
        assertTrue(Float.parseFloat(c.find("pulse").text) < 0.8f);
    }

    @Test
    public void compiledLayoutShapeBuildsABoxNodeWithMaterializedModifier() {
        List<String> keys = new ArrayList<>();
        Composition c = Composition.setContent((Function2<Object, Object, Object>) (composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            // A remembered measure policy for a centred box, built the same way as in the first
            // test.
            MeasurePolicy policy = CachedStateProvider.rememberCachedState(new Alignment3("Center"), PlacementDefaults.DEFAULT, (UiComposer) composer, 0);
            int keyHash = composer.P;
            LocalMap locals = composer.currentLocals();
            // A composed element whose factory adds a key handler that records "key".
            // materializeModifier runs that factory with this composer and returns the concrete
            // modifier.
            Modifier field = EmptyModifier.INSTANCE.c(new ModifierElement("composed", (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (m, cc, ch) ->
                    KeyInputModifierKt.onKeyEvent(m, (Callback<Object, Object>) e -> keys.add("key"))));
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, TestTagKt.testTag(field, "box"));
            // One branch creates a node from ComposeUiNode.Constructor and the other reuses the
            // node already in the tree. The setters below apply to whichever node is current.
            composer.startNode();
            if (composer.O) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }
            // Writes the policy, locals, key hash and modifier to the node in that order, before
            // its child is emitted.
            Updater.set(policy, composer, ComposeUiNode.SetMeasurePolicy);
            Updater.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals);
            // The key hash is written when the first condition holds or when the remembered value
            // no longer equals keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashUpdate.updateKeyHash(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash);
            }
            Updater.set(materialized, composer, ComposeUiNode.SetModifier);
            // Emits the Text child inside the node that was started above.
            TextAndImage.Text("Movies", null, null, 0, false, 1, 0, composer, 0, 0);
            composer.q(true);
            return Unit.INSTANCE;
        });
        // The node prints as a Box carrying the tag from the materialized modifier, with the text
        // as its only child.
        assertEquals("Root\n  Box tag=box\n    Text text=\"Movies\"\n", c.print());
        // Sending the key to the inner text reaches the Box's handler, and this one key call
        // records "key" twice.
        c.key("Movies", KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(List.of("key", "key"), keys);
    }

    @Test
    public void providedLocalsHoldInsideTheirProviderOnly() {
        Object[] seen = new Object[3];
        CompositionLocal theme = AppThemeDefaults.DEFAULT_STYLE;
        Composition.setContent((Function2<Object, Object, Object>) (c, changed) -> {
            ComposerImpl composer = (ComposerImpl) c;
            // Provides right-to-left layout and the "dark" theme until endProviders.
            composer.startProviders(CompositionLocalsKt.LocalLayoutDirection, LayoutDirection.Rtl, theme, "dark");
            seen[0] = composer.consume(CompositionLocalsKt.LocalLayoutDirection);
            seen[1] = theme.current(composer);
            composer.endProviders();
            // After endProviders the layout direction falls back to left-to-right.
            seen[2] = composer.consume(CompositionLocalsKt.LocalLayoutDirection);
            return Unit.INSTANCE;
        });
        assertEquals(LayoutDirection.Rtl, seen[0]);
        assertEquals("dark", seen[1]);
        assertEquals(LayoutDirection.Ltr, seen[2]);
        // The theme local has no usable default: asking for it throws an IllegalStateException
        // with this message.
        assertEquals("No app theme provided", org.junit.Assert.assertThrows(IllegalStateException.class, () -> theme.defaultValue()).getMessage());
    }
}
