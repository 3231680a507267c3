package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's DelegatingNode (obfuscated lk0): v is attached; u0 delegates to a node
 * (attached along with this one), v0 undelegates it; k0/m0 are onAttach/onDetach, n0 the
 * layout-direction change, h0 shouldAutoInvalidate.
 */
public abstract class lk0 extends ModifierNode implements kk0 {
    public boolean v;
    public final List<Object> delegates = new ArrayList<>();

    public void u0(Object node) {
        delegates.add(node);
        if (v && node instanceof lk0) {
            ((lk0) node).attach();
        }
    }

    public void v0(kk0 node) {
        if (delegates.remove(node) && node instanceof lk0) {
            ((lk0) node).detach();
        }
    }

    public void attach() {
        v = true;
        k0();
        for (Object node : new ArrayList<>(delegates)) {
            if (node instanceof lk0 && !((lk0) node).v) {
                ((lk0) node).attach();
            }
        }
    }

    public void detach() {
        m0();
        for (Object node : delegates) {
            if (node instanceof lk0) {
                ((lk0) node).detach();
            }
        }
        v = false;
    }

    public boolean h0() {
        return true;
    }

    public void k0() {
    }

    public void m0() {
    }

    public void n0() {
    }
}
