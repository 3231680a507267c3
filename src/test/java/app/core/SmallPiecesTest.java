/*
 * Unit checks of small pieces, one at a time. Lambdas and handlers are invoked with recording
 * callbacks, and value types are compared through equals, hashCode and toString. An input
 * connection is wrapped around a reflective proxy, and media event consumers are fed lambda
 * listeners. The tests share no state except the static SnapshotGlobals.openIds, which the first
 * test reads.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The small toolkit lambdas, value types and wrappers doing their one job each. */
@RunWith(RobolectricTestRunner.class)
public class SmallPiecesTest {
    @Test
    public void lambdasRunTheirActions() {
        List<Object> calls = new ArrayList<>();
        Action done = () -> calls.add("done");
        Callback<Object, Object> pick = value -> calls.add(value);
        // The invoker passes its index 2 to pick and then runs done, which gives the first two
        // entries; ActionTask hands pick null, which gives the third.
        new IndexedInvoker(2, done, pick).invoke();
        new ActionTask(1, pick).invoke();
        // Both handlers run done whatever kind of argument their invoke gets, which gives the last
        // two entries.
        new KeyboardActionsHandler(0, done).invoke(new KeyboardScope() {
        });
        new KeyboardActionsHandler(4, done).invoke(new ActionArgument());
        assertEquals(java.util.Arrays.asList(2, "done", null, "done", "done"), calls);
        SemanticsReceiver heading = new SemanticsReceiver();
        new LabelSemanticsLambda("Live", 0).invoke(heading);
        assertEquals("{contentDescription=Live, heading=true}", heading.properties.toString());
        // The lambda returns numbers unchanged, so turning 7,900,000 into 7 is the mapper's own
        // work in mode 0.
        assertEquals(7L, new TimeScaleMapper(0, new StateLambdaFree()).invoke(7_900_000L));
        // In mode 1 the lambda answers the id set with SnapshotHandle(5), and the check after it
        // expects id 5 to be registered in SnapshotGlobals.openIds.
        new TimeScaleMapper(1, new StateLambdaFree()).invoke(IdSet.EMPTY);
        assertTrue(SnapshotGlobals.openIds.contains(5));
        // The switch map gives Paint.Style.STROKE the case number 1.
        assertEquals(1, SwitchMapHolder.$SwitchMap$android$graphics$Paint$Style[android.graphics.Paint.Style.STROKE.ordinal()]);
    }

    /** A Kotlin lambda (as TimeScaleMapper requires): frame time or id set in, snapshot 5 or time out. */
    private static final class StateLambdaFree extends AbstractLambda implements Callback {
        StateLambdaFree() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            return value instanceof IdSet ? new SnapshotHandle(5) : value;
        }
    }

    @Test
    public void pickedGroupMovesWithUpAndDownOnly() {
        List<Object> moves = new ArrayList<>();
        // With no group picked (a null movingGroupId), even Up is left unhandled and nothing
        // moves.
        assertEquals(false, new ArrowKeyHandler(picked(null), delta -> moves.add(delta)).invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        ArrowKeyHandler keys = new ArrowKeyHandler(picked("news"), delta -> moves.add(delta));
        assertEquals(true, keys.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        assertEquals(true, keys.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        // Neither Left nor a key release is consumed, so only the two presses record -1 and +1.
        assertEquals(false, keys.invoke(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
        assertEquals(false, keys.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP)));
        assertEquals(List.of(-1, 1), moves);
    }

    private static UiState picked(String movingGroupId) {
        // Every field here is empty, zero or fixed except movingGroupId, which is the only one
        // these tests vary.
        return new UiState(List.of(), List.of(), null, 0, 0, false, true, null, null, java.util.Set.of(), true, movingGroupId, false, false, "", "");
    }

    private static KeyEventHolder key(int action, int code) {
        return new KeyEventHolder(new KeyEvent(action, code));
    }

    @Test
    public void valueTypesAndBoxTreeLookups() {
        UrlAnnotation link = new UrlAnnotation("http://127.0.0.1/a", null);
        assertEquals(new UrlAnnotation("http://127.0.0.1/a", null), link);
        // The fields after the url add 0 here, so the hash is the url's hash multiplied by 31
        // twice; toString leaves the null field out.
        assertEquals("http://127.0.0.1/a".hashCode() * 31 * 31, link.hashCode());
        assertEquals("LinkAnnotation.Url(url=http://127.0.0.1/a)", link.toString());
        ContainerNode moov = new ContainerNode(0x6d6f6f76, 100L);
        ContainerNode trak = new ContainerNode(0x7472616b, 90L);
        moov.containers.add(trak);
        moov.leaves.add(new LeafNode(0x6d766864, new byte[0]));
        assertSame(trak, moov.findContainer(0x7472616b));
        // findLeaf searches leaves only, so the type that names a container child is not found
        // there.
        assertNull(moov.findLeaf(0x7472616b));
        assertEquals("moov leaves: [mvhd] containers: [trak leaves: [] containers: []]", moov.toString());
        assertEquals(0, EmptyArrays.EMPTY_INTS.length);
    }

    @Test
    public void closedInputConnectionIgnoresDeletesAndTellsOnce() {
        List<Object> closed = new ArrayList<>();
        int[] deletes = new int[1];
        TextInputConnection field = (TextInputConnection) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TextInputConnection.class}, (proxy, method, args) -> {
                    // The proxy adds up the code points each delete asks for and answers true; any
                    // other boolean method answers false, and every other method answers null.
                    if (method.getName().equals("deleteSurroundingTextInCodePoints")) {
                        deletes[0] += (Integer) args[0] + (Integer) args[1];
                        return true;
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        InputConnectionWrapper wrapper = new InputConnectionWrapper(field, value -> closed.add(value));
        assertTrue(wrapper.deleteSurroundingTextInCodePoints(1, 2));
        // Closing twice reports the wrapper to the callback only once. After closing, deletes
        // return false without reaching the field, so the count stays at 1 + 2 = 3.
        wrapper.closeConnection();
        wrapper.closeConnection();
        assertFalse(wrapper.deleteSurroundingTextInCodePoints(1, 1));
        assertEquals(3, deletes[0]);
        assertEquals(List.of(wrapper), closed);
        assertNull(wrapper.getHandler());
    }

    @Test
    public void mediaEventsReachTheirListeners() {
        List<String> got = new ArrayList<>();
        ActionTarget load = new ActionTarget("/live/u/p/1.ts");
        // Each receiver argument comes from a constructor argument: window 0 and the period from
        // ActionInfo, the uri from ActionTarget, data type 1 from ActionHandler, and the retry
        // count 2.
        new ActionConsumer(new ActionInfo(0, "period"), load, new ActionHandler(1), 2)
                .accept((ActionReceiver) (window, period, info, data, retry) -> got.add(window + " " + period + " " + info.uri + " " + data.dataType + " " + retry));
        // The second consumer passes reason 1, time 5, and the from and to positions 10 and 40 to
        // the builder.
        new ActionConsumer(1, new ActionType(5L), new ActionState(10L), new ActionState(40L))
                .apply((ActionBuilder) (reason, time, from, to) -> got.add(reason + " " + time.realtimeMs + " " + from.positionMs + "->" + to.positionMs));
        assertEquals(List.of("0 period /live/u/p/1.ts 1 2", "1 5 10->40"), got);
    }
}
