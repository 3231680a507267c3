/*
 * Builds a pointer-input chain by hand and feeds it three inputs the way a hit-path tracker would.
 * The chain is a delegating node that holds a hover-icon modifier whose child is a recorder, and
 * all of them sit in a coordinator offset by (100, 100). The recorder logs the event type and
 * local x of the Main pass only, plus cancellation. The hover modifier reaches the view through
 * the pointer-icon service provided in its composition locals, so the view's icon shows whether
 * entry and exit were handled.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.view.PointerIcon;
import android.view.View;
import androidx.compose.ui.node.DelegatingNode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pointer input through the hit-path node: hover enter/exit, a press, and the hover icon they set. */
@RunWith(RobolectricTestRunner.class)
public class PointerInputTest {
    private final List<String> seen = new ArrayList<>();

    /** A pointer-input modifier recording the Main-pass event types. */
    private final class Recorder extends ModifierNode implements PointerInputModifierNode {
        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
            if (pass == PointerEventPass.Main) {
                // Positions are local to the coordinator, so a pointer at x 105 is logged as 5.0.
                seen.add(event.type + "@" + Offsets.x(((PointerChange) ((List) event.changes).get(0)).position));
            }
        }

        @Override
        public void onCancel() {
            seen.add("cancel");
        }
    }

    @Test
    public void hoverEntersAndExitsThenPressReachesTheHitNode() {
        View view = new View(RuntimeEnvironment.getApplication());
        PointerHoverIconModifier hover = new PointerHoverIconModifier(PointerIcons.HAND, new IconNodeOptions(false));
        Map<CompositionLocal, Object> provided = new HashMap<>();
        // Binds the pointer-icon service local to one backed by this view, whose icon the asserts
        // read.
        provided.put(UiLocals.POINTER_ICON_SERVICE, new ViewPointerIconService(view));
        hover.locals = new LocalValueMap(provided);
        Recorder recorder = new Recorder();
        recorder.kindSet = 16;
        hover.child = recorder;
        DelegatingNode chain = new DelegatingNode() {
        };
        chain.kindSet = 16;
        chain.delegate = hover;
        // Offset (100, 100); the second argument packs 20 into both the high and the low 32 bits.
        NodeCoordinator box = new NodeCoordinator(Offsets.pack(100f, 100f), (20L << 32) | 20L);
        hover.coordinator = box;
        recorder.coordinator = box;
        PointerInputNode node = new PointerInputNode(chain);
        NodeCoordinator root = new NodeCoordinator(0L, 0L);
        Set<Long> mouse = Collections.singleton(1L);

        // A mouse hover inside the node (hit true) reaches the recorder as type 4 at local x 5 and
        // sets the hand icon.
        send(node, root, new PointerEventState(3, mouse), 105f, false, false, true);
        assertEquals(PointerIcon.getSystemIcon(view.getContext(), PointerIcon.TYPE_HAND).toString(), view.getPointerIcon().toString());
        // Hovering at x 150 with hit false is logged as type 5 at local x 50 and restores the
        // default icon.
        send(node, root, new PointerEventState(3, mouse), 150f, false, false, false);
        assertEquals(PointerIcon.getSystemIcon(view.getContext(), PointerIcon.TYPE_DEFAULT).toString(), view.getPointerIcon().toString());
        // A state of type 0 with the pointer pressed reaches the recorder as type 1 at local x 10.
        send(node, root, new PointerEventState(0, mouse), 110f, true, false, true);
        // Detaching while pointer 1 is still tracked delivers onCancel, which is the last entry
        // expected.
        node.detach();
        assertEquals(List.of("4@5.0", "5@50.0", "1@10.0", "cancel"), seen);
    }

    /** What the hit-path tracker does for one input: hit the node, build, dispatch, finish. */
    private static void send(PointerInputNode node, Coordinates root, PointerEventState state, float x, boolean pressed, boolean wasPressed, boolean hit) {
        LongSparseMap changes = new LongSparseMap(2);
        long position = Offsets.pack(x, 105f);
        changes.put(1L, new PointerChange(1L, 0L, position, pressed, 1f, 0L, position, wasPressed, 2, null, 0L, position));
        // A hit registers pointer 1 and marks the node in bounds before process runs. A miss adds
        // nothing and leaves the earlier registration as it was.
        if (hit) {
            node.pointerIds.add(1L);
            node.inBounds = true;
        }
        // The order is the same every time: process builds the event, dispatchEvents delivers it,
        // and finish ends the input.
        node.process(changes, root, state, hit);
        node.dispatchEvents(state, true);
        node.finish(state);
    }
}
