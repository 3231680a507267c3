package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's SlotWriter: groups are numbered in the order they start, and the open
 * ones are kept innermost last; flush() ends the innermost (SlotWriter.endGroup).
 */
public final class HmWriter {
    private final List<int[]> open = new ArrayList<>();
    private int count;

    /** Starts a group (a node group when isNode) and returns its index. */
    public int startGroup(boolean isNode) {
        open.add(new int[] {count, isNode ? 1 : 0});
        return count++;
    }

    public void flush() {
        open.remove(open.size() - 1);
    }

    /** The index of the innermost open group, -1 when none is open. */
    public int current() {
        return open.isEmpty() ? -1 : open.get(open.size() - 1)[0];
    }

    public boolean currentIsNode() {
        return open.get(open.size() - 1)[1] == 1;
    }
}
