package androidx.compose.ui.node;

import app.core.ModifierNode;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's DelegatingNode: isAttached; delegate attaches a node along with this
 * one, undelegate detaches it; onAttach/onDetach, onLayoutDirectionChange, shouldAutoInvalidate;
 * delegate is the head of its chain of delegate nodes, linked through child.
 */
public abstract class DelegatingNode extends ModifierNode implements DelegatableNode {
    public boolean isAttached;
    public ModifierNode delegate;
    public final List<Object> delegates = new ArrayList<>();

    public void delegate(Object node) {
        delegates.add(node);
        if (isAttached && node instanceof DelegatingNode) {
            ((DelegatingNode) node).attach();
        }
    }

    public void undelegate(DelegatableNode node) {
        if (delegates.remove(node) && node instanceof DelegatingNode) {
            ((DelegatingNode) node).detach();
        }
    }

    public void attach() {
        isAttached = true;
        onAttach();
        for (Object node : new ArrayList<>(delegates)) {
            if (node instanceof DelegatingNode && !((DelegatingNode) node).isAttached) {
                ((DelegatingNode) node).attach();
            }
        }
    }

    public void detach() {
        onDetach();
        for (Object node : delegates) {
            if (node instanceof DelegatingNode) {
                ((DelegatingNode) node).detach();
            }
        }
        isAttached = false;
    }

    public boolean getShouldAutoInvalidate() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onLayoutDirectionChange() {
    }
}
