/*
 * Checks text-field editing apart from the app's screens. One test composes a lone field whose key
 * modifier edits a SnapshotMutableState. The other calls the tap handler directly on a hand-built
 * EditorState. Both use IDENTITY, so text offsets and field positions are the same numbers.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Text-field input: remote keys through the key modifier, and a tap placing the cursor. */
@RunWith(RobolectricTestRunner.class)
public class TextFieldInputTest {
    /**
     * Maps offsets to positions one to one in both directions, so the field's text goes through
     * untransformed.
     */
    private static final IndexMapper IDENTITY = new IndexMapper() {
        @Override
        public int toPosition(int index) {
            return index;
        }

        @Override
        public int fromPosition(int position) {
            return position;
        }
    };

    @Test
    public void keysMoveTheCursorAndEditTheValue() {
        SnapshotMutableState value = new SnapshotMutableState(new EditorValue("tv", 0L));
        EditHistory history = new EditHistory();
        Composition field = Composition.setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            KeyEventHandlerNode keys = new KeyEventHandlerNode(new TextInputState(), new SelectionController(new SelectionValue("", 0L), null, v -> kotlin.Unit.INSTANCE), (TextValue) value.getValue(), true, true,
                    IDENTITY, history, (Callback<Object, Object>) next -> {
                        value.setValue(next);
                        return Unit.INSTANCE;
                    }, 0);
            Modifier modifier = ((Modifier) keys.invoke(EmptyModifier.INSTANCE, composer, 0)).c(TestTagKt.testTag(EmptyModifier.INSTANCE, "field"));
            ComposeNodes.node((Composer) composer, 1, "TextField", modifier, ((TextValue) value.getValue()).text, null);
            return Unit.INSTANCE;
        });
        press(field, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(field, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(field, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Three Right presses from offset 0 reach 1, then 2, and then stay at 2, the end of "tv",
        // yet each press is still reported as handled.
        assertEquals(new EditorValue("tv", ScrollUtil.packRange(2, 2)), value.getValue());
        press(field, KeyEvent.KEYCODE_DEL);
        // Delete removes the v before the cursor, and S is inserted at offset 1, giving "ts".
        press(field, KeyEvent.KEYCODE_S);
        assertEquals("ts", field.find("field").text);
        // Down is left unhandled, so focus can leave the field.
        assertEquals(false, field.key("field", KeyEvent.KEYCODE_DPAD_DOWN));
    }

    private static void press(Composition field, int keyCode) {
        assertTrue(field.key("field", keyCode));
        // Idling the main looper lets the recomposition after each edit run before the next key or
        // check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOnFocusedFieldShowsKeyboardAndPlacesCursor() {
        View view = new View(RuntimeEnvironment.getApplication());
        EditorState state = new EditorState();
        state.hasFocus = true;
        state.releasable = new DefaultReleasable(view);
        state.processor.value = new EditorValue("hello", 0L);
        state.delegate.content = new StyledText("hello");
        state.layoutResult = new TextLayoutHolder("hello", 10f);
        state.onValueChange = next -> state.processor.value = next;
        SelectionCursorHandler tap = new SelectionCursorHandler(state, new ModifierSource(), true, new TapEventSink(state), IDENTITY);
        // A tap at x 31 places the cursor at offset 3 and shows the cursor handle, and it opens
        // the soft keyboard through the view held by DefaultReleasable.
        tap.invoke(new PositionBox(Offsets.pack(31f, 5f)));
        assertEquals(new EditorValue("hello", ScrollUtil.packRange(3, 3)), state.processor.value);
        assertEquals(HandleState.Cursor, state.getHandleState());
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // While a selection handle shows, a tap at x 99 still moves the cursor, to offset 5 at the
        // end of "hello", and it clears the handle to None.
        state.handleState.setValue(HandleState.Selection);
        tap.invoke(new PositionBox(Offsets.pack(99f, 0f)));
        assertEquals(new EditorValue("hello", ScrollUtil.packRange(5, 5)), state.processor.value);
        assertEquals(HandleState.None, state.getHandleState());
    }
}
