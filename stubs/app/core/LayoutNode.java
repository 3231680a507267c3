package app.core;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's LayoutNode: a node of the UI tree with its kind, modifier chain, measure
 * policy and text. Its children are the nearest nodes emitted inside its group. Nothing is
 * measured or drawn.
 */
public class LayoutNode {
    public String kind = "Layout";
    public Modifier modifier = EmptyModifier.INSTANCE;
    public Object measurePolicy;
    public String text;
    public Object locals;
    public int keyHash;
    Group group;
    Composition composition;

    public LayoutNode() {
    }

    public LayoutNode(String kind) {
        this.kind = kind;
    }

    public List<LayoutNode> children() {
        List<LayoutNode> out = new ArrayList<>();
        for (Group child : group.children) {
            child.collectNodes(out);
        }
        return out;
    }

    /** The value of the first element of the chain with this name, or null. */
    public Object element(String name) {
        for (ModifierElement e : modifier.elements()) {
            if (e.name.equals(name)) {
                return e.value;
            }
        }
        return null;
    }

    public String testTag() {
        return (String) element("testTag");
    }

    public boolean isFocused() {
        return composition != null && composition.focused == this;
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        for (ModifierElement e : modifier.elements()) {
            if (e.value instanceof ModifierSource) {
                ((ModifierSource) e.value).node = this;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(kind);
        if (text != null) {
            b.append(" text=\"").append(text).append('"');
        }
        if (testTag() != null) {
            b.append(" tag=").append(testTag());
        }
        if (isFocused()) {
            b.append(" [focused]");
        }
        return b.toString();
    }
}
