package app.core;

import androidx.compose.runtime.RecomposeScopeImpl;
import java.util.ArrayList;
import java.util.List;

/** One group of the composition: its key, its remembered slots, its child groups, its node. */
final class Group {
    final int key;
    final List<Object> slots = new ArrayList<>();
    final List<Group> children = new ArrayList<>();
    LayoutNode node;
    RecomposeScopeImpl scope;

    Group(int key) {
        this.key = key;
    }

    void collectNodes(List<LayoutNode> out) {
        if (node != null) {
            out.add(node);
            return;
        }
        for (Group child : children) {
            child.collectNodes(out);
        }
    }

    /** The group leaves the composition: its scopes die and remembered observers are forgotten. */
    void discard() {
        for (Group child : children) {
            child.discard();
        }
        if (scope != null) {
            scope.disposed = true;
        }
        for (Object slot : slots) {
            ComposerImpl.forget(slot);
        }
    }
}
