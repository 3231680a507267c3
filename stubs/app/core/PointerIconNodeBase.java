package app.core;

/**
 * Stands in for Compose's HoverIconModifierNode: while a pointer of a valid type hovers the node
 * (an Enter on the Main pass) its icon is shown; on Exit the default comes back.
 */
public abstract class PointerIconNodeBase extends ModifierNode implements PointerInputModifierNode {
    public PointerIconSpec icon;
    public final IconNodeOptions options;

    protected PointerIconNodeBase(PointerIconSpec icon, IconNodeOptions options) {
        this.icon = icon;
        this.options = options;
        this.kindSet = 16;
    }

    public abstract Object getTag();

    public abstract void applyPointerIcon(PointerIconType icon);

    public abstract boolean isValidPointerType(int type);

    @Override
    public void onPointerEvent(PointerEvent event, PointerEventPass pass, long size) {
        if (pass != PointerEventPass.Main || (event.type != 4 && event.type != 5)) {
            return;
        }
        for (Object change : (java.util.List) event.changes) {
            if (isValidPointerType(((PointerChange) change).type)) {
                applyPointerIcon(event.type == 4 ? icon : null);
                return;
            }
        }
    }

    @Override
    public void onCancel() {
    }
}
