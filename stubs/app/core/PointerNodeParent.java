package app.core;

/** Stands in for Compose's hit-path NodeParent: its child nodes, built and cleaned child by child. */
public abstract class PointerNodeParent {
    public final ObjectVector children = new ObjectVector(new Object[16]);

    public boolean process(LongSparseMap changes, Coordinates parentBounds, PointerEventState state, boolean isInBounds) {
        boolean changed = false;
        for (int i = 0; i < children.size; i++) {
            changed = ((PointerInputNode) children.content[i]).process(changes, parentBounds, state, isInBounds) || changed;
        }
        return changed;
    }

    public void cleanUp(PointerEventState state) {
        for (int i = children.size - 1; i >= 0; i--) {
            PointerInputNode child = (PointerInputNode) children.content[i];
            if (child.pointerIds.size == 0) {
                System.arraycopy(children.content, i + 1, children.content, i, children.size - i - 1);
                children.content[--children.size] = null;
            }
        }
    }
}
