/*
 * Tracks pointers for one modifier node in a tree of such nodes and runs that node's pointer
 * handlers. process keeps only the changes for pointer ids this node tracks, maps their positions
 * into the coordinates of the pointer-input coordinator found on the node, and builds a
 * PointerEvent. It may then retype that event by whether the first enter/exit pointer is inside
 * the bounds. dispatchEvents sends the Initial pass here, recurses into the children and then
 * sends the Main pass; finish sends the Final pass, recurses, runs cleanUp and clears the
 * per-event state. process must run first, because dispatchEvents and finish null-check
 * previousEvent and measurements once a hit is recorded.
 */
package app.core;

import androidx.compose.ui.node.DelegatingNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The inherited children hold nested nodes of this same type; detach, finish, dispatchEvents and
 * removePointer cast each child to PointerInputNode and recurse into it.
 */
public final class PointerInputNode extends PointerNodeParent {
    /**
     * Local-coordinate copies of the current event's changes, keyed by pointer id. process fills
     * it and finish empties it; when it is empty, dispatchEvents returns false and finish skips
     * its handlers.
     */
    public final LongSparseMap hitChanges;
    /**
     * Whether the first enter/exit pointer counts as inside. cleanUp copies it into wasInBounds
     * and then sets it to false.
     */
    public boolean inBounds;
    /**
     * Coordinator of the last pointer-input handler found by process. It supplies localPositionOf
     * and size, and finish sets it back to null.
     */
    public NodeCoordinator measurements;
    public final ModifierNode modifierNode;
    /**
     * Pointer ids this node tracks. process drops any id missing from the incoming changes, and
     * cleanUp drops pointers that were released.
     */
    public final LongVector pointerIds;
    /**
     * Event built by the last process call. The dispatch passes and cleanUp read it, and the next
     * process compares against it to skip repeated type-3 events.
     */
    public PointerEvent previousEvent;
    public boolean wasInBounds;
    /**
     * True when the last event seen by cleanUp had type 5; it starts as true.
     */
    public boolean wasLast;

    public PointerInputNode(ModifierNode modifierNode) {
        this.modifierNode = modifierNode;
        LongVector ids = new LongVector(1, (byte) 0);
        ids.content = new long[2];
        this.pointerIds = ids;
        this.hitChanges = new LongSparseMap(2);
        // Because the node starts inside, the bounds test in process is skipped until cleanUp
        // first resets this flag, unless the hit test reports the pointer outside.
        this.inBounds = true;
        this.wasLast = true;
    }

    /**
     * Returns whether this event needs dispatching. The result is true when the node is detached,
     * when no pointer-input coordinator is found, or when no tracked pointer has a usable change;
     * in that last case the ids and children are also cleared. It is also true when the event
     * changes the enter/exit state. It is false only when the parent call returned false, the
     * event has type 3, and every position matches the previous event.
     */
    @Override
    public final boolean process(LongSparseMap changes, Coordinates parentBounds, PointerEventState node, boolean isInBounds) {
        // The parent's answer seeds needPass; only a false result here lets the repeat check at
        // the end return false.
        boolean needPass = super.process(changes, parentBounds, node, isInBounds);
        ModifierNode current = this.modifierNode;
        ObjectVector stack = null;
        if (current.attached) {
            // Walks the node and the pointer-input nodes (kind bit 16) it delegates to.
            while (current != null) {
                if (current instanceof PointerInputModifierNode) {
                    // Each handler found overwrites the coordinator, so the last handler walked
                    // wins. Kind bit 16 is passed here, the same bit the walk filters on.
                    this.measurements = NodeUtils.requireCoordinator((PointerInputModifierNode) current, 16);
                } else if ((current.kindSet & 16) != 0 && current instanceof DelegatingNode) {
                    int i = 0;
                    // A delegating node with exactly one matching delegate is replaced by that
                    // delegate, and the loop continues without using the stack. With two matching
                    // delegates A and B, A first becomes current. On B's turn, A and then B are
                    // pushed, current becomes null, and the walk goes on with whatever the stack
                    // yields.
                    for (ModifierNode delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 16) != 0) {
                            i++;
                            if (i == 1) {
                                current = delegate;
                            } else {
                                if (stack == null) {
                                    ModifierNode[] elements = new ModifierNode[16];
                                    stack = new ObjectVector(elements);
                                }
                                if (current != null) {
                                    stack.add(current);
                                    current = null;
                                }
                                stack.add(delegate);
                            }
                        }
                    }
                    if (i == 1) {
                        continue;
                    }
                }
                // Reached after a handler, a node that matches nothing, or a fan-out to several
                // delegates; the walk ends once the stack yields null.
                current = NodeUtils.pop(stack);
            }
            // Without a coordinator nothing is built, and process returns true below.
            if (this.measurements != null) {
                int count = changes.size();
                for (int index = 0; index < count; index++) {
                    long pointerId = changes.keyAt(index);
                    PointerChange change = (PointerChange) changes.valueAt(index);
                    // Changes for pointers this node does not track are ignored.
                    if (this.pointerIds.contains(pointerId)) {
                        // Only changes whose packed positions are specified (not NaN) are relayed.
                        if (((change.previousPosition & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L
                                && ((change.position & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                            List history = change.historical;
                            // A missing history is read as an empty list.
                            if (history == null) {
                                history = EmptyLists.INSTANCE;
                            }
                            int size = history.size();
                            ArrayList arrayList = new ArrayList(size);
                            List history2 = change.historical;
                            if (history2 == null) {
                                history2 = EmptyLists.INSTANCE;
                            }
                            int size2 = history2.size();
                            for (int h = 0; h < size2; h++) {
                                HistoryEntry entry = (HistoryEntry) history2.get(h);
                                // History entries whose position fails the same check are dropped
                                // rather than converted.
                                if (((entry.position & 0x7fffffff7fffffffL) + 36028792732385279L & 0x8000000080000000L) == 0L) {
                                    long entryUptime = entry.uptimeMillis;
                                    NodeCoordinator coordinator = this.measurements;
                                    Intrinsics.checkNotNull(coordinator);
                                    // Each kept entry keeps its time and original position, but
                                    // its position is made local to this node's coordinator,
                                    // resolved against parentBounds.
                                    long localPosition = coordinator.localPositionOf(parentBounds, entry.position);
                                    long originalPosition = entry.originalPosition;
                                    arrayList.add(new HistoryEntry(entryUptime, localPosition, originalPosition));
                                }
                            }
                            NodeCoordinator coordinator2 = this.measurements;
                            Intrinsics.checkNotNull(coordinator2);
                            // The previous and current positions are converted the same way, and
                            // every other field is copied unchanged.
                            long previousPosition = coordinator2.localPositionOf(parentBounds, change.previousPosition);
                            NodeCoordinator coordinator3 = this.measurements;
                            Intrinsics.checkNotNull(coordinator3);
                            long position = coordinator3.localPositionOf(parentBounds, change.position);
                            long id = change.id;
                            long uptime = change.uptimeMillis;
                            boolean pressed = change.pressed;
                            float pressure = change.pressure;
                            long previousUptime = change.previousUptimeMillis;
                            boolean previousPressed = change.previousPressed;
                            int type = change.type;
                            long scrollDelta = change.scrollDelta;
                            long originalEventPosition = change.originalEventPosition;
                            PointerChange relative = new PointerChange(id, uptime, position, pressed, pressure, previousUptime, previousPosition, previousPressed, type, arrayList, scrollDelta, originalEventPosition);
                            // The copy's consumedDelegate points at the change's own delegate, or
                            // at the change itself when it has none. A copy of a copy therefore
                            // still points at the first change rather than at its direct source.
                            PointerChange consumed = change.consumedDelegate;
                            if (consumed == null) {
                                consumed = change;
                            }
                            relative.consumedDelegate = consumed;
                            PointerChange consumed2 = change.consumedDelegate;
                            relative.consumedDelegate = consumed2 != null ? consumed2 : change;
                            this.hitChanges.put(pointerId, relative);
                        }
                    }
                }
                // When no tracked pointer had a usable change, this node stops tracking every
                // pointer, drops its children and asks for dispatch.
                if (this.hitChanges.size() == 0) {
                    this.pointerIds.size = 0;
                    this.children.clear();
                    return true;
                }
                // Walks the tracked ids from the end, so removing one and shifting the later ids
                // down never skips an id not yet visited.
                for (int i5 = this.pointerIds.size - 1; -1 < i5; i5--) {
                    long trackedId = this.pointerIds.content[i5];
                    if (changes.garbage) {
                        // Compacts removed entries out of the map before it is searched.
                        int total = changes.count;
                        long[] keys = changes.keys;
                        Object[] values = changes.values;
                        int kept = 0;
                        for (int from = 0; from < total; from++) {
                            Object value = values[from];
                            if (value != NodeUtils.DELETED) {
                                if (from != kept) {
                                    keys[kept] = keys[from];
                                    values[kept] = value;
                                    values[from] = null;
                                }
                                kept++;
                            }
                        }
                        changes.garbage = false;
                        changes.count = kept;
                    }
                    // A negative result means this tracked id is absent from the event's changes.
                    // The id is removed by shifting every later id one place to the left.
                    if (CommonUtils.binarySearch(changes.keys, changes.count, trackedId) < 0) {
                        int idCount = this.pointerIds.size;
                        if (i5 < idCount) {
                            int last = idCount - 1;
                            for (int shift = i5; shift < last; shift++) {
                                long[] content = this.pointerIds.content;
                                content[shift] = content[shift + 1];
                            }
                            this.pointerIds.size--;
                        }
                    }
                }
                // The event lists the local copies in the map's index order.
                int k2 = this.hitChanges.size();
                ArrayList arrayList2 = new ArrayList(k2);
                int k3 = this.hitChanges.size();
                for (int i12 = 0; i12 < k3; i12++) {
                    arrayList2.add(this.hitChanges.valueAt(i12));
                }
                PointerEvent event = new PointerEvent(arrayList2, node);
                PointerChange first = null;
                int listSize = arrayList2.size();
                // Only the first change whose pointer the node tracks for enter/exit drives the
                // bounds and retyping logic; when there is no such change, both steps are skipped.
                for (int i = 0; i < listSize; i++) {
                    PointerChange candidate = (PointerChange) arrayList2.get(i);
                    if (node.tracksEnterExit(candidate.id)) {
                        first = candidate;
                        break;
                    }
                }
                if (first != null) {
                    boolean pressed = first.pressed;
                    // A pointer the hit test put outside is marked outside. Otherwise the bounds
                    // are checked only when it was outside and the pointer is or was pressed.
                    if (!isInBounds) {
                        this.inBounds = false;
                    } else if (!this.inBounds && (pressed || first.previousPressed)) {
                        MeasuredNode measured = this.measurements;
                        Intrinsics.checkNotNull(measured);
                        long bounds = measured.size;
                        long position = first.position;
                        float x = Float.intBitsToFloat((int) (position >> 32));
                        float y = Float.intBitsToFloat((int) (position & 4294967295L));
                        this.inBounds = !(y < 0.0f
                                | (x < 0.0f | x > (int) (bounds >> 32))
                                | y > (int) (bounds & 4294967295L));
                    }
                    // When the inside state changes on an event of type 3, 4 or 5, the event
                    // becomes type 4 if the pointer is now inside or type 5 if it is now outside.
                    // The event is stored and true is returned at once, skipping the adjustments
                    // and the repeat check below.
                    if (this.inBounds != this.wasInBounds) {
                        int eventType = event.type;
                        if (eventType == 3 || eventType == 4 || eventType == 5) {
                            if (this.inBounds) {
                                event.type = 4;
                            } else {
                                event.type = 5;
                            }
                            this.previousEvent = event;
                            return true;
                        }
                    }
                    int eventType = event.type;
                    // Without such a change, type 4 becomes 3 when the pointer was already inside
                    // and the last event was not type 5. Type 5 becomes 3 while the pointer is
                    // inside and pressed.
                    if (eventType == 4 && this.wasInBounds && !this.wasLast) {
                        event.type = 3;
                    } else if (eventType == 5 && this.inBounds && pressed) {
                        event.type = 3;
                    }
                }
                // When nothing else asked for dispatch, a type-3 event is dropped if it repeats
                // the previous one: the same number of changes, with equal positions index by
                // index. For example, two changes at the same two positions as before return
                // false, while a moved change or a different count returns true. Every path below
                // stores the event as previousEvent.
                if (!needPass && event.type == 3) {
                    PointerEvent previous = this.previousEvent;
                    if (previous == null || ((List) previous.changes).size() != ((List) event.changes).size()) {
                        needPass = true;
                        this.previousEvent = event;
                        return needPass;
                    }
                    int size3 = ((List) previous.changes).size();
                    for (int i15 = 0; i15 < size3; i15++) {
                        if (!Offsets.equal(((PointerChange) ((List) previous.changes).get(i15)).position, ((PointerChange) ((List) event.changes).get(i15)).position)) {
                            needPass = true;
                            this.previousEvent = event;
                            return needPass;
                        }
                    }
                    needPass = false;
                    this.previousEvent = event;
                    return needPass;
                }
                needPass = true;
                this.previousEvent = event;
                return needPass;
            }
        }
        return true;
    }

    /**
     * Runs after the passes to carry the per-event state forward. With no previous event, it does
     * nothing beyond the parent call.
     */
    @Override
    public final void cleanUp(PointerEventState node) {
        super.cleanUp(node);
        PointerEvent event = this.previousEvent;
        if (event == null) {
            return;
        }
        this.wasInBounds = this.inBounds;
        int size = ((List) event.changes).size();
        for (int i = 0; i < size; i++) {
            PointerChange change = (PointerChange) ((List) event.changes).get(i);
            boolean pressed = change.pressed;
            boolean tracked = node.tracksEnterExit(change.id);
            boolean stillInBounds = this.inBounds;
            // A pointer is kept if it is pressed, or if it is tracked for enter/exit while the
            // node is still inside. For example, a released pointer that the node does not track
            // for enter/exit is removed.
            boolean keep = ((!pressed && !tracked) || (!pressed && !stillInBounds)) ? false : true;
            if (!keep) {
                this.pointerIds.remove(change.id);
            }
        }
        // Resetting this to false means the next event's bounds test runs whenever its pointer is
        // or was pressed.
        this.inBounds = false;
        this.wasLast = event.type == 5;
    }

    /**
     * Detaches the children first, depth first, then calls onCancel on each pointer-input handler
     * in this node's walk. Unlike the passes, it does not check whether the node is attached.
     */
    public final void detach() {
        ObjectVector childVector = this.children;
        Object[] content = childVector.content;
        int count = childVector.size;
        for (int i2 = 0; i2 < count; i2++) {
            ((PointerInputNode) content[i2]).detach();
        }
        ModifierNode current = this.modifierNode;
        ObjectVector stack = null;
        while (current != null) {
            if (current instanceof PointerInputModifierNode) {
                ((PointerInputModifierNode) current).onCancel();
            } else if ((current.kindSet & 16) != 0 && current instanceof DelegatingNode) {
                int i3 = 0;
                for (ModifierNode delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 16) != 0) {
                        i3++;
                        if (i3 == 1) {
                            current = delegate;
                        } else {
                            if (stack == null) {
                                ModifierNode[] elements = new ModifierNode[16];
                                stack = new ObjectVector(elements);
                            }
                            if (current != null) {
                                stack.add(current);
                                current = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                if (i3 == 1) {
                    continue;
                }
            }
            current = NodeUtils.pop(stack);
        }
    }

    /**
     * Sends the Final pass to this node's handlers and then finishes each child. It returns false
     * without dispatching when nothing was hit or the node is detached. Either way, it then runs
     * cleanUp and clears hitChanges and measurements, so the next event must start again from
     * process. The children's results are not used.
     */
    public final boolean finish(PointerEventState node) {
        boolean z;
        if (this.hitChanges.size() == 0 || !this.modifierNode.attached) {
            z = false;
        } else {
            PointerEvent event = this.previousEvent;
            Intrinsics.checkNotNull(event);
            MeasuredNode measured = this.measurements;
            Intrinsics.checkNotNull(measured);
            long size = measured.size;
            ObjectVector stack = null;
            ModifierNode current = this.modifierNode;
            while (current != null) {
                if (current instanceof PointerInputModifierNode) {
                    ((PointerInputModifierNode) current).onPointerEvent(event, PointerEventPass.Final, size);
                } else if ((current.kindSet & 16) != 0 && current instanceof DelegatingNode) {
                    int i = 0;
                    for (ModifierNode delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 16) != 0) {
                            i++;
                            if (i == 1) {
                                current = delegate;
                            } else {
                                if (stack == null) {
                                    ModifierNode[] elements = new ModifierNode[16];
                                    stack = new ObjectVector(elements);
                                }
                                if (current != null) {
                                    stack.add(current);
                                    current = null;
                                }
                                stack.add(delegate);
                            }
                        }
                    }
                    if (i == 1) {
                        continue;
                    }
                }
                current = NodeUtils.pop(stack);
            }
            // Attachment is read again after the handlers run, so the children are skipped if this
            // node is no longer attached by then.
            if (this.modifierNode.attached) {
                ObjectVector childVector = this.children;
                Object[] content = childVector.content;
                int count = childVector.size;
                for (int i3 = 0; i3 < count; i3++) {
                    ((PointerInputNode) content[i3]).finish(node);
                }
            }
            z = true;
        }
        cleanUp(node);
        this.hitChanges.clear();
        this.measurements = null;
        return z;
    }

    /**
     * Sends the Initial pass to this node's handlers, recurses into each child, then sends the
     * Main pass here. Initial therefore reaches parents before children, and Main reaches children
     * before parents. Returns false only when nothing was hit or the node is detached; isMainPass
     * is passed to the children unchanged.
     */
    public final boolean dispatchEvents(PointerEventState node, boolean isMainPass) {
        if (this.hitChanges.size() == 0 || !this.modifierNode.attached) {
            return false;
        }
        PointerEvent event = this.previousEvent;
        Intrinsics.checkNotNull(event);
        MeasuredNode measured = this.measurements;
        Intrinsics.checkNotNull(measured);
        long size = measured.size;
        ObjectVector stack = null;
        ModifierNode current = this.modifierNode;
        while (current != null) {
            if (current instanceof PointerInputModifierNode) {
                ((PointerInputModifierNode) current).onPointerEvent(event, PointerEventPass.Initial, size);
            } else if ((current.kindSet & 16) != 0 && current instanceof DelegatingNode) {
                int i = 0;
                for (ModifierNode delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 16) != 0) {
                        i++;
                        if (i == 1) {
                            current = delegate;
                        } else {
                            if (stack == null) {
                                ModifierNode[] elements = new ModifierNode[16];
                                stack = new ObjectVector(elements);
                            }
                            if (current != null) {
                                stack.add(current);
                                current = null;
                            }
                            stack.add(delegate);
                        }
                    }
                }
                if (i == 1) {
                    continue;
                }
            }
            current = NodeUtils.pop(stack);
        }
        // Attachment is re-read before the children and again before the Main pass, each time
        // after handlers have run.
        if (this.modifierNode.attached) {
            ObjectVector childVector = this.children;
            Object[] content = childVector.content;
            int count = childVector.size;
            for (int i3 = 0; i3 < count; i3++) {
                PointerInputNode pointerInputNode = (PointerInputNode) content[i3];
                NodeCoordinator coordinator = this.measurements;
                Intrinsics.checkNotNull(coordinator);
                pointerInputNode.dispatchEvents(node, isMainPass);
            }
        }
        if (this.modifierNode.attached) {
            ObjectVector stack2 = null;
            ModifierNode current2 = this.modifierNode;
            while (current2 != null) {
                if (current2 instanceof PointerInputModifierNode) {
                    ((PointerInputModifierNode) current2).onPointerEvent(event, PointerEventPass.Main, size);
                } else if ((current2.kindSet & 16) != 0 && current2 instanceof DelegatingNode) {
                    int i4 = 0;
                    for (ModifierNode delegate = ((DelegatingNode) current2).delegate; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 16) != 0) {
                            i4++;
                            if (i4 == 1) {
                                current2 = delegate;
                            } else {
                                if (stack2 == null) {
                                    ModifierNode[] elements2 = new ModifierNode[16];
                                    stack2 = new ObjectVector(elements2);
                                }
                                if (current2 != null) {
                                    stack2.add(current2);
                                    current2 = null;
                                }
                                stack2.add(delegate);
                            }
                        }
                    }
                    if (i4 == 1) {
                        continue;
                    }
                }
                current2 = NodeUtils.pop(stack2);
            }
        }
        return true;
    }

    /**
     * Stops tracking the id in this node and drops its change, unless this node is listed in
     * relayoutNodes. It then repeats for every child, whether or not this node changed.
     */
    public final void removePointer(long pointerId, NodeList relayoutNodes) {
        if (this.pointerIds.contains(pointerId) && relayoutNodes.indexOf(this) < 0) {
            this.pointerIds.remove(pointerId);
            this.hitChanges.remove(pointerId);
        }
        ObjectVector childVector = this.children;
        Object[] content = childVector.content;
        int count = childVector.size;
        for (int i2 = 0; i2 < count; i2++) {
            ((PointerInputNode) content[i2]).removePointer(pointerId, relayoutNodes);
        }
    }

    public final String toString() {
        return "Node(modifierNode=" + this.modifierNode + ", children=" + this.children + ", pointerIds=" + this.pointerIds + ')';
    }
}
