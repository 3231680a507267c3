/*
 * Composes two screen pieces and drives them through the composition's click, find and key
 * helpers. The chip test packs a width and height into one long and checks the Row that wraps the
 * chip. It also checks the case where the chip is placed on its own. The screen test builds a
 * header and a one-item lazy list, then sends BACK to a list item. All callbacks append to a
 * shared list, so one equality check covers both which callbacks ran and in what order.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sized round chip (SizedCircleComposable) and the screen scaffold through its restart lambda (ScreenContentLambda). */
@RunWith(RobolectricTestRunner.class)
public class ChipAndScreenTest {
    @Test
    public void sizedChipSitsInARowAndUnsizedTakesTheModifier() {
        List<String> clicks = new ArrayList<>();
        // Packs two float bit patterns into one long, with 48f in the high 32 bits and 32f in the
        // low 32. The bits of 32f have the sign bit clear, so widening the int adds nothing to the
        // high half. The sizeIn array reads back 48 and then 32, high half first.
        long size = ((long) Float.floatToIntBits(48f) << 32) | Float.floatToIntBits(32f);
        // Passing true with this size makes the chip a child of a Row that carries the minimum
        // size.
        Composition sized = Composition.setContent(new SizedCircleComposable(size, true, EmptyModifier.INSTANCE, (ClickAction<Object>) () -> clicks.add("sized")));
        LayoutNode row = sized.root().children().get(0);
        assertEquals("Row", row.kind);
        float[] min = (float[]) row.element("sizeIn");
        assertEquals(48f, min[0], 0f);
        assertEquals(32f, min[1], 0f);
        LayoutNode chip = row.children().get(0);
        assertEquals("Chip", chip.kind);
        ((kotlin.jvm.functions.Function0<?>) chip.element("clickable")).invoke();
        // With this size value and false, no Row wraps the chip, so the given test tag lands on
        // the chip itself and "round" finds it.
        Composition unsized = Composition.setContent(new SizedCircleComposable(9205357640488583168L, false, TestTagKt.testTag(EmptyModifier.INSTANCE, "round"), (ClickAction<Object>) () -> clicks.add("unsized")));
        assertEquals("Chip", unsized.find("round").kind);
        assertTrue(unsized.click("round"));
        // Both actions ran once each, in the order they were triggered.
        assertEquals(List.of("sized", "unsized"), clicks);
    }

    @Test
    public void screenShowsHeaderAndListAndBackRunsOnBack() {
        List<String> calls = new ArrayList<>();
        // The header's content lambda emits a single Text node reading "Episodes".
        Alignment2 header = new Alignment2(7, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            ComposeNodes.node((Composer) c, 0, "Text", EmptyModifier.INSTANCE, "Episodes", null);
            return Unit.INSTANCE;
        });
        // The list content adds one item keyed "e1" whose Text reads "Episode 1".
        Callback content = scope -> {
            LazyListHelper.item((LazyColumnScope) scope, "e1", (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, ch) -> {
                ComposeNodes.node((Composer) c, 0, "Text", EmptyModifier.INSTANCE, "Episode 1", null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // The second argument is the back action and the sixth the click action; both record into
        // calls.
        Composition screen = Composition.setContent(new ScreenContentLambda(new ScreenState("series_detail"), () -> calls.add("back"), content, null, true, () -> calls.add("click"), header, 0, 0));
        // The printed tree is the failure message, so a missing node shows the tree that was
        // actually built.
        assertTrue(screen.print(), screen.find("Episodes") != null && screen.find("Episode 1") != null);
        // BACK sent to the list item is reported as handled, and only the back action runs; the
        // click action never fires.
        assertTrue(screen.key("Episode 1", KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("back"), calls);
    }
}
